/*
 * Bottom sheet that lets the user choose event filters, using the same `EventListViewModel` as its
 * host screen. `initViews` builds the flexbox chip list first and then asks the view model for
 * filter items, which come back as an `EventsFilter` state and fill the adapter. Every chip toggle
 * saves the adapter's whole list to the view model. On dismiss it announces the close for
 * accessibility, then applies the saved filter before the base class finishes dismissing.
 */
package com.pelvovio.ced.newipasen.operations.student.events.eventList.filter

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.base.AccessibilityHelper
import com.pelvovio.ced.newipasen.base.bottomSheetDialog.BaseBottomSheetDialogFragment
import com.pelvovio.ced.newipasen.databinding.EventListFilterFragmentBinding
import com.pelvovio.ced.newipasen.operations.student.events.eventList.EventListViewModel
import com.pelvovio.ced.newipasen.operations.student.events.eventList.EventListViewState
import com.pelvovio.ced.newipasen.operations.student.events.eventList.EventListViewTransition
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class EventListFilterBottomSheetFragment : BaseBottomSheetDialogFragment<EventListViewState, EventListViewTransition>() {

    /**
     * Koin's `sharedViewModel` scopes the view model to the activity, so filter state saved here
     * is visible to the event list screen.
     */
    override val viewModel: EventListViewModel by sharedViewModel()

    /**
     * Assigned in `initRecycler`; touching it before that throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var adapter: EventListFilterAdapter

    /**
     * Casts the base class's binding, which holds whatever `getViewBinding` produced.
     */
    private val binding
        get() = _binding as EventListFilterFragmentBinding

    override fun getViewBinding(container: ViewGroup?): EventListFilterFragmentBinding =
        EventListFilterFragmentBinding.inflate(layoutInflater, container, false)

    override fun initViews() {
        binding.tvEvalActsFilterTitle.isSelected = true
        initRecycler()
        setAccesibilityToIcons()
        // Runs after `initRecycler` so the adapter exists when the `EventsFilter` state arrives.
        viewModel.initFilter()
    }

    override fun manageState(state: EventListViewState) {
        // Only `EventsFilter` updates this sheet; the other states are ignored here.
        when (state) {
            is EventListViewState.EventList -> {}
            is EventListViewState.EventsFilter -> { adapter.setData(state.data) }
            is EventListViewState.ApplyFilter -> {}
        }

    }

    private fun setAccesibilityToIcons() {
        setAccessibilityToCloseButton()
    }

    override fun initListeners() {
        binding.btnCloseEvalActsFilter.setOnClickListener {
            dismiss()
        }
    }

    private fun initRecycler() = with(binding) {
        // `fromList` stays false, so taps toggle chips. The callback ignores the any-selected flag
        // and saves the full list, including the flags the adapter just changed.
        adapter = EventListFilterAdapter(onItemSelectionChanged = {
            viewModel.saveFilterState(adapter.dataList)

        })
        // Chips flow left to right in rows and wrap onto new lines when a row fills.
        rvEvalActsFilter.layoutManager = FlexboxLayoutManager(requireContext()).apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
            justifyContent = JustifyContent.FLEX_START
        }
        rvEvalActsFilter.adapter = adapter
    }

    private fun setAccessibilityToCloseButton() = with(binding) {
        btnCloseEvalActsFilter.setImageDrawable(
            AccessibilityHelper().getScaledDrawableFromDrawableResId(
                root.context,
                R.drawable.ic_close_x
            )
        )
        // Replaces the default delegate so screen readers speak a localized label for the
        // icon-only close button.
        btnCloseEvalActsFilter.accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.text =
                    root.context.getString(R.string.filter_accessibility_close_icon)
            }
        }
    }
    /**
     * Transitions are ignored by this sheet.
     */
    override fun manageTransition(transition: EventListViewTransition) {

    }

    override fun onDismiss(dialog: DialogInterface) {
        // Relies on `binding` still being available at dismiss time.
        AccessibilityHelper().announceAccessibilityMessage(
            binding.root.context,
            binding.root.context.getString(R.string.filter_accessibility_close_message)
        )
        // Called before `super.onDismiss` so the last saved chip state is applied when the sheet
        // closes.
        viewModel.applyFilter()
        super.onDismiss(dialog)
    }

}
