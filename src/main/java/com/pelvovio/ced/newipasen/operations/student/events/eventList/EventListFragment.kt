/*
 * Shows a scrollable list of events with a date label, and lets the user move between event dates
 * using previous/next arrows, a date picker or plain scrolling. The shared view model is asked for
 * events on every resume. Its list data fills dateListEvent, which drives arrow navigation, while
 * its states feed the adapter and the month list through manageState. Its transitions become
 * navigation or error messages in manageTransition. The scroll listener, the arrows and the picker
 * all rewrite the same date label and the same currentDate field.
 */
package com.pelvovio.ced.newipasen.operations.student.events.eventList

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.ViewGroup
import android.widget.DatePicker
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelvovio.ced.commons.text.getCurrentDate
import com.pelvovio.ced.commons.text.getScheduleFormatDate
import com.pelvovio.ced.commons.text.toDate
import com.pelvovio.ced.commons.text.toServiceString
import com.pelvovio.ced.commons_android.addFirstCompletelyVisibleItemListener
import com.pelvovio.ced.commons_android.safeNavigate
import com.pelvovio.ced.commons_android.smoothScrollToPositionAsLastElement
import com.pelvovio.ced.commons_android.view.show
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.base.AccessibilityHelper
import com.pelvovio.ced.newipasen.base.BackPressedListener
import com.pelvovio.ced.newipasen.base.BaseFragment
import com.pelvovio.ced.newipasen.databinding.EventListFragmentBinding
import com.pelvovio.ced.newipasen.operations.student.events.eventList.adapter.EventListAdapter
import com.pelvovio.ced.newipasen.utils.setStyle
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.util.Calendar

class EventListFragment : BaseFragment<EventListViewState, EventListViewTransition>(),
    BackPressedListener, DatePickerDialog.OnDateSetListener {

    companion object {
        /**
         * Matches the dd/MM/yyyy shape that onDateSet builds; getDate drops any event date not in
         * this shape before indexing.
         */
        const val REG_EXP = "\\d{2}/\\d{2}/\\d{4}"
        const val INIT_DATE = 10
        const val PREVIOUS = "prev"
        const val NEXT = "next"
    }

    /**
     * Koin's sharedViewModel scopes the instance to the host activity, so other fragments that
     * obtain it the same way see the same state.
     */
    override val viewModel: EventListViewModel by sharedViewModel()
    private val args: EventListFragmentArgs by navArgs()
    private lateinit var adapter: EventListAdapter
    private var months = emptyList<EventsMonth>()
    /**
     * String form of the date reached by the arrows or the picker; scrollToEventDate restores it
     * when a jump stops at a boundary.
     */
    private var currentDate = getCurrentDate()
    /**
     * Position in getDate's filtered, de-duplicated date list, not in dateListEvent or in the
     * adapter.
     */
    private var currentDateIndex = 0
    private var datePickerDialog: DatePickerDialog? = null
    private var isScrolling = false
    /**
     * Stays true until the scroll listener gets its first callback with dy <= 0; until then every
     * non-empty EventList state replaces the adapter data.
     */
    private var isFirstTime = true
    private var datePickerType = INIT_DATE
    /**
     * Dates of the observed entries, with nulls dropped; arrow navigation and its boundary checks
     * read this list.
     */
    private var dateListEvent: List<String> = listOf()

    private val binding: EventListFragmentBinding
        get() = _binding as EventListFragmentBinding


    override fun getViewBinding(container: ViewGroup?) =
        EventListFragmentBinding.inflate(layoutInflater, container, false)

    override fun initViews() {
        analyticsManager.trackScreen("ipasen:calendario", "ep_section_s2")
        showMenu()
        with(binding) {
            // The back arrow targets home, lists this screen as its source, and receives the
            // notification flag from the navigation args.
            showGenericToolbarBackArrow(
                toolbarView.ivArrow,
                navigateTo = R.id.homeFragment,
                bundle = Bundle(),
                inclusive = true,
                fromNavigate = R.id.eventListFragment,
                fragment = this@EventListFragment,
                fromNotification = args.fromNotification
            )
            toolbarView.tvTitle.text = getString(R.string.calendar)
            toolbarView.toolbar.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.NavvarBackgroundColor
                )
            )
            with(toolbarView.ivIcon) {
                setImageDrawable(
                    AccessibilityHelper().getScaledDrawableFromDrawableResId(
                        toolbarView.root.context, R.drawable.ic_agenda_filter
                    )
                )
                show()
            }
            val calendar = Calendar.getInstance()
            initDatePickerDialog(calendar)
            initRecyclers()
            viewModel.eventListData.observe(viewLifecycleOwner) { eventListEntity ->
                dateListEvent = eventListEntity.mapNotNull { it.date }
                // The label starts at the second date, not the first; with [a, b, c] it shows b,
                // and with fewer than two dates it gets null.
                binding.tvDateSelector.text =
                    dateListEvent.drop(1).firstOrNull()?.let { it.getScheduleFormatDate() }
            }
        }
    }

    override fun onResume() {
        val date = Calendar.getInstance().time
        // A fresh request for today's date is made on every resume. The lambda lets the view model
        // turn colour resources into colour ints through getColor.
        viewModel.getEventList(date.toServiceString()) { color ->
            getColor(color)
        }
        super.onResume()
    }

    override fun initListeners() {
        with(binding) {
            ivPreviousDate.setOnClickListener { handleDateNavigation(PREVIOUS) }
            ivNextDate.setOnClickListener { handleDateNavigation(NEXT) }
            tvDateSelector.setOnClickListener { showDateCalendar() }
            rvEvents.addOnScrollListener(eventScrollListener)
            toolbarView.ivIcon.setOnClickListener { openFilters() }
        }
    }

    private fun handleDateNavigation(direction: String) {
        with(binding) {
            // The listener is off only while scrollToEventDate runs synchronously, and it is
            // attached again right after the scroll starts.
            rvEvents.removeOnScrollListener(eventScrollListener)
            scrollToEventDate(direction)
            rvEvents.addOnScrollListener(eventScrollListener)
        }
    }


    /**
     * Steps through dates one at a time in the given direction until one is found in dateListEvent
     * or the index stops moving at either end. For example, with matching entries D1, D1, D2 the
     * distinct list is [D1, D2]; from index 0, NEXT reaches D2 and scrolls to it, and a second
     * NEXT leaves the index at 1, which ends the loop.
     */
    private fun scrollToEventDate(direction: String) {
        var dateEvent = false
        currentDate.let { tempDate ->
            while (!dateEvent) {
                val previousIndex = currentDateIndex
                getDate(direction)
                if (currentDateIndex == previousIndex) {
                    currentDate = tempDate
                    dateEvent = true
                } else if (dateListEvent.contains(currentDate)) {
                    scrollToDatePosition(currentDate)
                    dateEvent = true
                } else {
                    dateEvent = checkAndRestoreDate(tempDate, direction)
                }
            }
        }
    }

    /**
     * Returns true to end the search, restoring the starting date, once currentDate passes a
     * reference date. For PREVIOUS the reference is the second entry of dateListEvent and the test
     * is before; for NEXT it is the last entry and the test is after. It returns false when either
     * date fails to parse.
     */
    private fun checkAndRestoreDate(tempDate: String, direction: String): Boolean {
        val isPrevious = direction == PREVIOUS
        val isNext = direction == NEXT
        val referenceDate = when {
            isPrevious -> dateListEvent.drop(1).firstOrNull()?.toDate()
            isNext -> dateListEvent.lastOrNull()?.toDate()
            else -> null
        }
        val currentDateParsed = currentDate.toDate()
        return if (referenceDate == null || currentDateParsed == null) {
            false
        } else {
            val condition = when {
                isPrevious -> currentDateParsed.before(referenceDate)
                isNext -> currentDateParsed.after(referenceDate)
                else -> false
            }
            if (condition) {
                currentDate = tempDate
                true
            } else {
                false
            }
        }
    }

    private fun scrollToDatePosition(date: String) {
        // When no adapter item has this init date, nothing scrolls and the label keeps its old
        // text.
        val index = adapter.findPositionByInitDate(date)
        index?.let {
            binding.rvEvents.smoothScrollToPositionAsLastElement(it)
            binding.tvDateSelector.text = date.getScheduleFormatDate()
        }
    }

    override fun manageState(state: EventListViewState) {
        when (state) {
            is EventListViewState.EventList -> {
                if (state.loading) {
                    showLoading()
                } else {
                    dismissLoading()
                }
                // Adapter data is only replaced while isFirstTime holds; empty data never clears
                // it.
                if (state.data.isNotEmpty() && isFirstTime) {
                    adapter.setData(state.data)
                }
                // An empty months list keeps the previous months, so highlightTab still has
                // positions to match.
                if (state.months.isNotEmpty()) {
                    months = state.months
                }
            }
            is EventListViewState.ApplyFilter -> {
                adapter.applyFilters(state.data)
                // The view model is told to close the filter right after the adapter applies it.
                viewModel.closeFilter()
            }
            else -> { }
        }
    }

    override fun manageTransition(transition: EventListViewTransition) {
        // Navigation branches yield null, so only the error branches reach showError, and each
        // uses the same list-load message.
        val failure = when (transition) {
            is EventListViewTransition.GoToDetail -> {
                findNavController().safeNavigate(
                    EventListFragmentDirections.actionEventListFragmentToEventDetailFragment(
                        transition.detail
                    )
                )
                null
            }
            is EventListViewTransition.GoToFilters -> {
                findNavController().safeNavigate(
                    EventListFragmentDirections.actionEventListFragmentToEventListFilterBottomSheetFragment()
                )
                null
            }
            is EventListViewTransition.OnNoInternetError -> RepositoryFailure.NoInternet
            is EventListViewTransition.OnServerError -> RepositoryFailure.ServerError
            is EventListViewTransition.OnUnauthorized -> RepositoryFailure.Unauthorized(transition.error)
            is EventListViewTransition.OnUnknownError -> RepositoryFailure.Unknown
            is EventListViewTransition.OnRepositoryException -> RepositoryFailure.RepositoryException(transition.message)
            else -> null
        }
        failure?.let { showError(it, getString(R.string.get_list_data_error)) }
    }

    private fun initRecyclers() = binding.apply {
        rvEvents.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // The first completely visible position goes to highlightTab, and the scrolling flag goes
        // to setScrolling.
        rvEvents.addFirstCompletelyVisibleItemListener(
            firstCompletelyVisibleItemPosition = ::highlightTab,
            isScrolling = ::setScrolling
        )
        // The adapter is lateinit, so this must run before manageState, the scroll listener or the
        // date jumps use it.
        adapter = EventListAdapter(
            onClickEvent = { detail ->
                viewModel.goToDetail(detail)
            },
            updateEventListData = {
                viewModel.updateEventListData(it)
            })
        rvEvents.adapter = adapter
    }

    /**
     * Sets the label from one visible item. When scrolling down it uses the last visible position.
     * When dy <= 0, the first such callback uses the first visible position and clears
     * isFirstTime; later ones use last minus one. For example, with items 4 to 9 visible and dy =
     * -5, item 8 is used.
     */
    private val eventScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
            var lastPosition = layoutManager.findLastVisibleItemPosition()
            val firstElementPosition = layoutManager.findFirstVisibleItemPosition()
            if (dy <= 0)
                if (isFirstTime) {
                    isFirstTime = false
                    lastPosition = firstElementPosition
                } else {
                    lastPosition--
                }
            adapter.getOrNull(lastPosition)?.item?.let { event ->
                event.initDate?.let { date ->
                    binding.tvDateSelector.text = date.getScheduleFormatDate()
                }
            }
        }
    }

    internal fun highlightTab(position: Int) {
        // Picks the index of the month whose start position equals the given position. For
        // example, with month positions [0, 12, 30], position 12 selects 1, and position 5 matches
        // nothing and highlights nothing.
        val month = months.withIndex().firstOrNull { (_, m) ->
            m.position == position
        }?.index ?: -1
        if (month > -1) {
            viewModel.setHighlightTab(month)
        }
    }

    internal fun setScrolling(boolean: Boolean) {
        isScrolling = boolean
    }

    override fun onBackPressed(){
        // Coming from a notification, the back stack is cleared up to and including home, and a
        // fresh home is opened instead of popping.
        if (args.fromNotification) {
            findNavController()
                .navigate(
                    R.id.homeFragment,
                    null,
                    NavOptions.Builder().setPopUpTo(
                        R.id.homeFragment,
                        true
                    )
                        .build()
                )
        } else {
            popFragment()
        }
    }
    /**
     * requireContext throws if the fragment is detached, which matters because the view model
     * calls this through the onResume lambda.
     */
    internal fun getColor(@ColorRes colorRes: Int): Int {
        return ContextCompat.getColor(requireContext(), colorRes)
    }

    private fun getDate(type: String) {
        // Rebuilt on every call, so the index always refers to the current data. With an empty
        // list, size - 1 is -1, so NEXT never moves.
        val dateIntervalList = dateListEvent
            .filter { it.matches(REG_EXP.toRegex()) }
            .distinct()
        // At either end the index and date stay unchanged, and scrollToEventDate reads that as a
        // boundary.
        when (type) {
            PREVIOUS -> {
                if (currentDateIndex > 0) {
                    currentDateIndex--
                    currentDate = dateIntervalList[currentDateIndex]
                }
            }
            NEXT -> {
                if (currentDateIndex < dateIntervalList.size - 1) {
                    currentDateIndex++
                    currentDate = dateIntervalList[currentDateIndex]
                }
            }
        }
    }

    private fun showDateCalendar() {
        datePickerType = INIT_DATE
        // Does nothing if the dialog was never built because there was no context.
        datePickerDialog?.show()
    }

    private fun initDatePickerDialog(calendar: Calendar) {
        // The dialog opens on the calendar's date, which initViews sets to today, and reports back
        // to onDateSet.
        datePickerDialog = context?.let { context ->
            DatePickerDialog(
                context,
                R.style.PasenDatePickerDialogTheme,
                this,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            )
        }
        datePickerDialog?.setStyle()
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        with(binding) {
            // Pads the day and month to two digits so the result fits REG_EXP; day 7 becomes 07
            // and month index 9 becomes 10.
            val dayString =
                if (dayOfMonth < 10) "0$dayOfMonth" else "$dayOfMonth"
            // DatePicker months are zero-based
            val monthString = if (month + 1 < 10) {
                "0${month + 1}"
            } else {
                "${month + 1}"
            }
            currentDate = "$dayString/$monthString/$year"
            rvEvents.removeOnScrollListener(eventScrollListener)
            // currentDateIndex is left as it was, so the arrows continue from their last index
            // rather than from the picked date.
            val index = adapter.findPositionByInitDate(currentDate)
            index?.let {
                rvEvents.smoothScrollToPositionAsLastElement(it)
            }
            rvEvents.addOnScrollListener(eventScrollListener)
            // The label shows the picked date even when no event matches it and nothing scrolled.
            tvDateSelector.text = currentDate.getScheduleFormatDate()
        }
    }

    private fun openFilters() {
        // Navigation to the filter sheet happens only when a GoToFilters transition reaches
        // manageTransition.
        viewModel.goToFilters()
    }
}
