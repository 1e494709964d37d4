/*
 * Shows the details of one scholarship application in a bottom sheet that opens fully expanded.
 * newInstance puts the entity in the fragment arguments, and the scholarship getter reads it back
 * on each access. onCreateView inflates the binding, and onViewCreated then fills the views and
 * wires the listeners. onCreateDialog sizes the scroll view against the screen height once the
 * sheet is shown. Closing the sheet by any route goes through onDismiss, which makes a spoken
 * announcement.
 */
package com.pelvovio.ced.newipasen.operations.student.management.scholarships

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo

import androidx.core.content.ContextCompat

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelvovio.ced.commons_android.view.show
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.base.AccessibilityHelper
import com.pelvovio.ced.newipasen.base.CustomTabsManager
import com.pelvovio.ced.newipasen.databinding.ScholarshipBottomSheetDialogBinding

class ScholarshipBottomSheetDialogFragment : BottomSheetDialogFragment() {

    companion object {
        private const val ARG_SCHOLARSHIP = "arg_scholarship"

        /**
         * The entity is stored in the arguments so the framework can recreate the fragment with
         * the same data. Callers must use this factory, because the scholarship getter throws if
         * the argument is missing.
         */
        fun newInstance(scholarshipViewEntity: ScholarshipApplicationViewEntity) : ScholarshipBottomSheetDialogFragment {
            val fragment = ScholarshipBottomSheetDialogFragment()
            val arguments = Bundle()
            arguments.putParcelable(ARG_SCHOLARSHIP, scholarshipViewEntity)
            fragment.arguments = arguments

            return fragment
        }
    }

    /**
     * Set by newInstance in the arguments and read by initViews and the letter button.
     */
    @Suppress("DEPRECATION")
    private val scholarship: ScholarshipApplicationViewEntity
        get() = requireArguments().getParcelable<ScholarshipApplicationViewEntity>(ARG_SCHOLARSHIP)!!

    /**
     * Assigned in onCreateView. Every other method here reads it, so none of them may run before
     * inflation.
     */
    private lateinit var binding: ScholarshipBottomSheetDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before onCreateDialog runs, for the bottom sheet theme to
        // take effect.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the dialog fragment attaches the returned root itself.
        binding = ScholarshipBottomSheetDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initListener()

    }

    fun initViews() {
        binding.tvHeader.text = scholarship.scholarshipTitle
        // The header tint and the chip colour are colour resource ids carried by the application
        // status, so each status brings its own colours.
        binding.clBottomsheetHeader.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), scholarship.applicationStatus.headerColor))
        binding.tvApplicationTypeValue.text = scholarship.applicationType
        binding.tvApplicationNumberValue.text = scholarship.applicationId
        binding.tcApplicationStatusValue.apply {
            chipText(scholarship.applicationStatusLabel)
            chipColor(scholarship.applicationStatus.chipColor)
        }
        binding.tvDniValue.text = scholarship.applicantNIF
        binding.tvStatusValue.text = scholarship.callStatus
        binding.tvApplicationDescValue.text = scholarship.applicationStatusDesc
        // The letter button is shown only when a URL exists. Otherwise it keeps whatever
        // visibility the layout gives it.
        if (scholarship.letterGenerationUrl.isNotEmpty()) binding.btnGenerateLetter.show()
        setAccessibilityToCloseButton()
    }

    private fun setAccessibilityToCloseButton() {
        binding.ivClose.setImageDrawable(
            AccessibilityHelper().getScaledDrawableFromDrawableResId(
                binding.root.context,
                R.drawable.ic_close_x,
            )
        )

        // The delegate sets the close icon's accessibility text to close_msg_option, so screen
        // readers announce what the icon does.
        binding.ivClose.accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfo
            ) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.text = binding.root.context.getString(R.string.close_msg_option)
            }
        }
    }

    private fun initListener() {
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        // The button only becomes visible when letterGenerationUrl is non-empty, so the custom tab
        // always gets a URL.
        binding.btnGenerateLetter.setOnClickListener {
            CustomTabsManager().navigateToExternalUrlCustomTabs(requireContext(), scholarship.letterGenerationUrl)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // This runs on every dismissal, whether from the close icon or any other route, and speaks
        // a fixed Spanish message.
        AccessibilityHelper().announceAccessibilityMessage(binding.root.context, "Se ha cerrado la ventana emergente de becas")
        super.onDismiss(dialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Setting the state to expanded opens the sheet at full height instead of stopping at the
        // peek height.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // Fit the scroll view to the screen height once the sheet is shown
        dialog.setOnShowListener { dialog ->
            val activity = activity
            // The fragment can have no activity by the time the sheet shows. In that case the
            // scroll view keeps its layout size.
            if(activity!=null){
                val metrics = DisplayMetrics()
                activity.windowManager.defaultDisplay.getMetrics(metrics)
                val deviceHeight = metrics.heightPixels
                val rootHeight = binding.root.height
                val sv = binding.scrollView
                val layoutParams = sv.layoutParams
                Log.d("Scholarships","rootHeight: $rootHeight ||  deviceHeight: $deviceHeight")
                val clHeight = binding.clBottomsheetHeader.height
                Log.d("Scholarships","clBottomsheetHeader: $clHeight ")
                // For a 2000 px display with a 200 px header: a 1900 px root reaches 1800, so the
                // scroll view is capped at 1800 px. A 1500 px root instead loses its padding and
                // wraps its content.
                if (rootHeight >= (deviceHeight-clHeight)) {
                    Log.d("Scholarships", "rootHeight >= deviceHeight, reduce height")
                    layoutParams?.run { height = deviceHeight - binding.clBottomsheetHeader.height  }
                } else {
                    Log.d("Scholarships","rootHeight > deviceHeight, reduce padding")
                    sv.setPadding(0, 0, 0, 0)
                    layoutParams?.run {height = ViewGroup.LayoutParams.WRAP_CONTENT}
                }
                // Reassigning the params requests a new layout, so the changed height takes
                // effect.
                sv.layoutParams = layoutParams
            }
        }
        return dialog
    }
}
