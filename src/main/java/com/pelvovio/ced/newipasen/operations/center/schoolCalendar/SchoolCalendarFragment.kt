/*
 * Shows the school calendar for the center passed in the navigation arguments, as a vertical list
 * with a row of month tabs kept in step with it. initViews sets up the toolbar, tabs and recycler
 * and then asks the view model for the calendar of the center code. manageState takes the
 * resulting states: it keeps the month headers in months, builds the tabs once, hands the items to
 * the adapter and selects the tab index from the state. Tapping a tab scrolls the list to that
 * month's header, and scrolling the list sends the matching tab index back to the view model. The
 * isScrolling flag keeps a tab selection made by code or during list scrolling from starting a
 * second scroll.
 */
package com.pelvovio.ced.newipasen.operations.center.schoolCalendar

import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.pelvovio.ced.commons.text.capitalizeWords
import com.pelvovio.ced.commons_android.addFirstCompletelyVisibleItemListener
import com.pelvovio.ced.commons_android.showTabLayoutOnScroll
import com.pelvovio.ced.commons_android.showViewOnScroll
import com.pelvovio.ced.commons_android.smoothScrollToPositionAsFirstElement
import com.pelvovio.ced.commons_android.view.hide
import com.pelvovio.ced.commons_android.view.show
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.base.BaseFragment
import com.pelvovio.ced.newipasen.databinding.SchoolCalendarFragmentBinding
import com.pelvovio.ced.newipasen.operations.center.schoolCalendar.adapter.SchoolCalendarAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

class SchoolCalendarFragment :
    BaseFragment<SchoolCalendarViewState, SchoolCalendarViewTransition>() {

    override val viewModel: SchoolCalendarViewModel by viewModel()
    private val args by navArgs<SchoolCalendarFragmentArgs>()
    /**
     * Nullable until initRecycler runs; manageState reaches it through a safe call, so data
     * arriving earlier would be dropped.
     */
    private var adapter: SchoolCalendarAdapter? = null
    /**
     * Month headers in list order; tab index i belongs to months[i], and each header's position is
     * the adapter position of its row.
     */
    private var months: List<MonthHeaderViewEntity> = emptyList()
    /**
     * While true, tab selections do not scroll the list; set by setDefaultTab and by the recycler
     * listener through setScrolling.
     */
    private var isScrolling: Boolean = false

    private val binding get(): SchoolCalendarFragmentBinding = _binding as SchoolCalendarFragmentBinding

    override fun getViewBinding(container: ViewGroup?) =
        SchoolCalendarFragmentBinding.inflate(layoutInflater, container, false)

    override fun initViews() {
        analyticsManager.trackScreen(
            "ipasen:centros:calendario",
            "ep_section_s3",
        )
        hideMenu()
        with(binding) {
            tabMonthPicker.setWithoutViewPager2()
            showGenericToolbarBackArrow(toolbarView.ivArrow)
            toolbarView.tvTitle.text = getString(R.string.calendar)
            toolbarView.tvSubtitle.text = args.centerName
            toolbarView.tvSubtitle.show()
            rvCalendar.showTabLayoutOnScroll(tabMonthPicker.getRecyclerTabLayout())
            rvCalendar.showViewOnScroll(tabMonthPicker)
            toolbarView.toolbar.setBackgroundColor(
                ContextCompat.getColor(requireContext(), R.color.NavvarBackgroundColor)
            )
        }
        // The adapter is created before the calendar is requested, so manageState has somewhere to
        // put the data.
        initRecycler()
        viewModel.getCalendar(args.centerCode)
    }

    override fun manageState(state: SchoolCalendarViewState) {
        when (state) {
            is SchoolCalendarViewState.Calendar -> {
                if (state.loading) {
                    showLoading()
                } else {
                    dismissLoading()
                }
                // A null list leaves the screen as it is, while an empty list shows the empty
                // state instead of the list and tabs.
                state.data?.let {
                    if (it.isEmpty()) {
                        showEmptyState(true)
                    } else {
                        showEmptyState(false)
                        // Keeps only the items that carry a header, so tab indexes line up with
                        // months and not with all rows.
                        months =
                            it.filter { item -> item.item.header != null }
                                .map { month ->
                                    month.item.header!!
                                }
                        // Tabs are built before the default tab is chosen, because getTabAt
                        // returns null on an empty tab layout and the selection would be skipped.
                        setTabLayout()
                        adapter?.setData(it)
                        setDefaultTab(state.tabIndex)
                    }
                }
            }
        }
    }

    /**
     * Builds the month tabs and their listener only while the layout has no tabs, so later states
     * do not add duplicate tabs or listeners.
     */
    private fun setTabLayout(): TabLayout =
        with(binding.tabMonthPicker.getRecyclerTabLayout()) {
            if (tabCount == 0) {
                // With fewer than five months, for example three, the tabs use fixed mode with the
                // rounded indicator; with five or more the layout keeps its own mode and
                // indicator.
                if (months.size < 5) {
                    this.setSelectedTabIndicator(
                        ContextCompat.getDrawable(requireContext(), R.drawable.layer_rounded_tab_layout_item)
                    )
                    this.tabMode = TabLayout.MODE_FIXED
                }
                months.forEach { month ->
                    this.newTab().apply {
                        val tabView = binding.tabMonthPicker.getCustomTabView()
                        tabView.tabText.text = month.month?.capitalizeWords()
                        customView = tabView.root
                        this@with.addTab(this)
                    }
                }
                addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabReselected(tab: TabLayout.Tab?) {
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {
                    }

                    // Turns the tab index into an adapter position through months and scrolls that
                    // row to the top, unless the selection came from code or from scrolling.
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        tab?.let {
                            val position = it.position
                            if (!isScrolling) {
                                val adapterPosition = months[position].position
                                binding.rvCalendar.smoothScrollToPositionAsFirstElement(adapterPosition)
                            }
                        }
                    }
                })
            }
            this
        }

    override fun manageTransition(transition: SchoolCalendarViewTransition) {
        // Each transition becomes the matching RepositoryFailure and is shown with the calendar
        // error text; afterwards the list and tabs are hidden behind the empty state.
        showError(
            when (transition) {
                is SchoolCalendarViewTransition.OnNoInternetError -> RepositoryFailure.NoInternet
                is SchoolCalendarViewTransition.OnServerError -> RepositoryFailure.ServerError
                is SchoolCalendarViewTransition.OnUnknownError -> RepositoryFailure.Unknown
                is SchoolCalendarViewTransition.OnUnauthorized -> RepositoryFailure.Unauthorized(transition.error)
                is SchoolCalendarViewTransition.OnRepositoryException -> RepositoryFailure.RepositoryException(transition.message)
            },
            getString(R.string.school_calendar_data_error)
        )
        showEmptyState(true)
    }

    private fun showEmptyState(show: Boolean): SchoolCalendarFragmentBinding = binding.apply {
        if (show) {
            clEmptyState.show()
            rvCalendar.hide()
            tabMonthPicker.hide()
        } else {
            clEmptyState.hide()
            rvCalendar.show()
            tabMonthPicker.show()
        }
    }

    private fun initRecycler(): SchoolCalendarFragmentBinding = binding.apply {
        rvCalendar.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // The listener is given highlightTab for the first completely visible adapter position and
        // setScrolling for the scroll flag.
        rvCalendar.addFirstCompletelyVisibleItemListener(
            this@SchoolCalendarFragment::highlightTab,
            this@SchoolCalendarFragment::setScrolling
        )
        adapter = SchoolCalendarAdapter()
        rvCalendar.adapter = adapter
    }

    @VisibleForTesting
    fun highlightTab(adapterPosition: Int) {
        // Only header rows match: with header positions 0, 12 and 25, position 12 gives index 1,
        // while position 13 gives -1 and nothing is sent.
        val index =
            months.indexOfFirst { it.position == adapterPosition }
        if (index > -1) {
            viewModel.setHighlightTab(index)
        }
    }

    @VisibleForTesting
    fun setScrolling(isScrolling: Boolean) {
        // Shares the flag with onTabSelected, so a tab highlighted while the list moves does not
        // scroll it again.
        this.isScrolling = isScrolling
    }

    private fun setDefaultTab(tabIndex: Int) {
        // Selecting the tab programmatically must not scroll the list
        isScrolling = true
        binding.tabMonthPicker.getRecyclerTabLayout().getTabAt(tabIndex)?.select()
        isScrolling = false
        // Both the inner tab layout and the picker are shown after the selection is made.
        binding.tabMonthPicker.getRecyclerTabLayout().show()
        binding.tabMonthPicker.show()
    }

    override fun initListeners() {
    }

}
