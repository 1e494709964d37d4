/*
 * Shows a bottom sheet listing caller-supplied options, each running its own action when tapped.
 * The list reaches the sheet through the companion's shared items field, which newInstance sets,
 * not through arguments. After the view is inflated, initViews asks the Koin-provided view model
 * for data. Its ShowElements state reaches manageStates through the observer from initObservers,
 * and manageStates builds the recycler from items. Screen-reader announcements mark opening in
 * initRecycler and closing in onDismiss, and onStart lifts the sheet on tablets once its height is
 * known.
 */
package com.pelvovio.ced.newipasen.base.optionsDialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.base.AccessibilityHelper
import com.pelvovio.ced.newipasen.databinding.OptionBottomSheetDialogBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel

class OptionBottomSheetDialogFragment : BottomSheetDialogFragment() {

    companion object {
        /**
         * Writes the shared list before building the fragment, so the new sheet's initRecycler
         * reads it; a later call replaces it for any sheet whose recycler is built afterwards.
         */
        fun newInstance(options: MutableList<OptionsViewEntity>): OptionBottomSheetDialogFragment {
            items = options
            return OptionBottomSheetDialogFragment()
        }

        /**
         * Read by initRecycler. The options' listeners can't go in a Bundle, so the list stays
         * here; it is empty until the first newInstance call in this process.
         */
        var items: MutableList<OptionsViewEntity> = mutableListOf()
    }

    /**
     * Resolved through Koin on first use, which is initViews, so it is not touched before the view
     * exists.
     */
    private val viewModel: OptionBottomSheetDialogViewModel by lazy {
       getViewModel<OptionBottomSheetDialogViewModel>()
    }

    /**
     * Both stay null until set: binding in onCreateView, the adapter each time initRecycler runs.
     */
    private var optionsAdapterFragment: OptionsAdapterBottomSheetDialogFragment? = null
    private var binding: OptionBottomSheetDialogBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
        // A sheet the system restores closes itself: its options' listeners belong to the caller
        // that made them, which the re-creation replaced, or are gone with the process.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = OptionBottomSheetDialogBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViews sets the state that the observer from initObservers turns into the list; both
        // steps need binding, which onCreateView has already set.
        initViews()
        initObservers()
        initListener()
    }

    private fun initListener() {
        binding?.ivIconClose?.setOnClickListener { this.dismiss() }
    }

    @VisibleForTesting
    fun initViews() {
        viewModel.initData()
        setAccessibilityToCloseButton()
    }

    /**
     * A smallest width of at least 600 dp is what this sheet treats as a tablet.
     */
    private fun isTablet(): Boolean {
        return resources.configuration.smallestScreenWidthDp >= 600
    }

    override fun onStart() {
        super.onStart()

        /**
         * En tablets, desplaza el contenedor del bottom sheet hacia arriba según su altura
         */
        dialog?.let {
            val bottomSheet: View? = it.findViewById(R.id.design_bottom_sheet)
            bottomSheet?.let { sheet ->
                val parentView = sheet.parent as View
                // Posted so it runs after layout, when sheet.height holds the measured height in
                // pixels; e.g. a 500 px sheet gives the parent a top padding of -480, pulling the
                // sheet up by 480 px.
                sheet.post {
                    val heightDp = sheet.height - 20
                    if (isTablet()) {
                        parentView.setPadding(0, -heightDp, 0, 0)
                    }
                }
            }
        }
    }

    /**
     * Sets the scaled close icon and tints it with ModalTopTextColor in SRC_IN mode, so only its
     * opaque pixels take the colour; screen readers read the close message as the button's text.
     */
    private fun setAccessibilityToCloseButton() {
        binding?.let { binding ->

            binding.ivIconClose.apply {
                setImageDrawable(
                    AccessibilityHelper().getScaledDrawableFromDrawableResId(
                        binding.root.context,
                        R.drawable.ic_close_x
                    )
                )
                setColorFilter(
                    ContextCompat.getColor(requireContext(), R.color.ModalTopTextColor),
                    android.graphics.PorterDuff.Mode.SRC_IN
                );
                accessibilityDelegate = object : View.AccessibilityDelegate() {
                    override fun onInitializeAccessibilityNodeInfo(
                        view: View,
                        info: AccessibilityNodeInfo
                    ) {
                        super.onInitializeAccessibilityNodeInfo(view, info)
                        info.text = binding.root.context.getString(R.string.close_msg_option)
                    }
                }
            }
        }
    }

    /**
     * Lays the options out vertically with a new adapter over items, then announces that the sheet
     * opened; runs each time the ShowElements state arrives.
     */
    private fun initRecycler() {
        binding?.let { binding ->

            binding.rvOptionsData.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

            optionsAdapterFragment = OptionsAdapterBottomSheetDialogFragment()
            optionsAdapterFragment?.options = items
            binding.rvOptionsData.adapter = optionsAdapterFragment

            AccessibilityHelper().announceAccessibilityMessage(
                binding.root.context, binding.root.context.getString(R.string.accessibility_options_bottom_dialog_open_message))

        }
    }

    private fun initObservers() {
        viewModel.viewState.observe(viewLifecycleOwner, Observer { state ->
            manageStates(state)
        })
    }

    /**
     * ShowElements is the only state, so every emission rebuilds the list.
     */
    private fun manageStates(state: OptionBottomSheetDialogViewState) {
        when (state) {
            is OptionBottomSheetDialogViewState.ShowElements -> {
                initRecycler()
            }
        }
    }

    override
    fun onDismiss(dialog: DialogInterface) {
        // Announces the close before super.onDismiss; skipped if the view binding was never
        // created.
        binding?.let { binding ->
            AccessibilityHelper().announceAccessibilityMessage(binding.root.context,
                binding.root.context.getString(R.string.accessibility_options_bottom_dialog_close_message))
        }
        super.onDismiss(dialog)
    }
}
