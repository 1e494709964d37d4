/*
 * Shows a bottom sheet with a title, a close button and a list of subtitle options. newInstance
 * puts the title in the arguments and the options in the companion object. Once the view exists,
 * the title is set, the view model is started and observed, and its ShowElements state fills the
 * list from those shared options. Screen-reader messages are announced when the list appears and
 * when the sheet is dismissed.
 */
package com.pelvovio.ced.newipasen.base.optionsDialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.base.AccessibilityHelper
import com.pelvovio.ced.newipasen.databinding.CustomOptionBottomSheetDialogFragmentBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class CustomOptionBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * Supplied by Koin for this fragment; initData starts the work that drives viewState_2.
     */
    private val viewModel: OptionBottomSheetDialogViewModel by viewModel()

    /**
     * Set in onCreateView and null before that, so every use goes through a safe call.
     */
    private var binding: CustomOptionBottomSheetDialogFragmentBinding? = null
    /**
     * Rebuilt on each ShowElements state from the companion items as they are at that moment.
     */
    private var adapter: CustomOptionsAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
        // A sheet the system restores closes itself: its options' listeners belong to the caller
        // that made them, which the re-creation replaced, or are gone with the process.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            CustomOptionBottomSheetDialogFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        // Observing with viewLifecycleOwner ties the observer to the view, so a recreated view
        // does not stack a second observer.
        initObservers()
        initListener()
    }


    /**
     * Reads the title that newInstance put in the arguments.
     */
    fun initViews() {
        binding?.tvTitle?.text = requireArguments().getString(ARG_TITLE)
        // The list is not filled here; it appears only when viewState_2 emits ShowElements.
        viewModel.initData()

        setAccessibilityToCloseButton()
    }

    private fun setAccessibilityToCloseButton() {
        binding?.apply {
            // Swaps the close icon for a drawable that AccessibilityHelper scales.
            ivClose.setImageDrawable(
                AccessibilityHelper().getScaledDrawableFromDrawableResId(
                    root.context,
                    R.drawable.ic_close_x
                )
            )
            ivClose.accessibilityDelegate = object : View.AccessibilityDelegate() {
                override fun onInitializeAccessibilityNodeInfo(
                    view: View,
                    info: AccessibilityNodeInfo
                ) {
                    super.onInitializeAccessibilityNodeInfo(view, info)
                    // Screen readers read this string for the close icon, which has no text of its
                    // own.
                    info.text = root.context.getString(R.string.close_msg_option)
                }
            }
        }
    }

    private fun initObservers() {
        viewModel.viewState_2.observe(viewLifecycleOwner) {
            manageStates(it)
        }
    }

    private fun manageStates(state: OptionBottomSheetDialogViewState) {
        // Only ShowElements is handled; any other state leaves the sheet as it is.
        when (state) {
            is OptionBottomSheetDialogViewState.ShowElements -> {
                initRecycler()
            }
        }
    }

    private fun initRecycler() =
        binding?.apply {
            // A new layout manager and adapter are set each time, so a repeated ShowElements state
            // rebuilds the list rather than adding to it.
            rvOptionsData.layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.VERTICAL,
                false
            )

            // If newInstance has not run in this process, items is empty and the sheet shows no
            // rows.
            adapter = CustomOptionsAdapter(items.map { it.copy() })
            rvOptionsData.adapter = adapter
            // Announced once for every ShowElements state, after the adapter is attached.
            AccessibilityHelper().announceAccessibilityMessage(
                this.root.context,
                this.root.context.getString(R.string.accessibility_options_bottom_dialog_open_message)
            )
        }


    private fun initListener() {
        binding?.ivClose?.setOnClickListener {
            dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The message needs the view's context, so it is skipped when no view was ever inflated,
        // as when the sheet closes during onCreate.
        if (binding != null) {
            AccessibilityHelper().announceAccessibilityMessage(
                binding!!.root.context,
                binding!!.root.context.getString(R.string.accessibility_options_bottom_dialog_close_message)
            )
        }
        super.onDismiss(dialog)
    }

    /**
     * The title goes in the arguments. The items, whose listeners can't go in a Bundle, are shared
     * by every instance, so a later newInstance call overwrites the ones an earlier dialog reads
     * when its view is recreated; they are empty until the first newInstance in this process.
     */
    companion object {
        private const val ARG_TITLE = "title"
        var items: List<SubtitleOptionsViewEntity> = emptyList()
        fun newInstance(title: String, options: List<SubtitleOptionsViewEntity>) =
            CustomOptionBottomSheetDialogFragment().apply {
                val arguments = Bundle()
                arguments.putString(ARG_TITLE, title)
                this.arguments = arguments
                Companion.items = options
            }
    }

}
