/*
 * Shows a student's weekly timetable as swipeable day pages with a tab strip of day labels above
 * them. initViews fills the toolbar from the enrollment in the navigation arguments, requests that
 * enrollment's schedule from the view model and creates the pager adapter. Each non-empty Schedule
 * state reaching manageState refills the adapter, moves to the page for the current weekday, logs
 * an analytics event and binds the tab strip to the pager. An empty day list or any transition
 * handled by manageTransition shows the empty state instead.
 */
package com.pelvovio.ced.newipasen.operations.student.schedule

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import com.pelvovio.ced.commons_android.enableShadow
import com.pelvovio.ced.commons_android.view.hide
import com.pelvovio.ced.commons_android.view.show
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.base.BaseFragment
import com.pelvovio.ced.newipasen.databinding.ScheduleFragmentBinding
import com.pelvovio.ced.newipasen.operations.student.schedule.adapter.SchedulePagerAdapter
import com.pelvovio.ced.newipasen.views.CustomTabLayoutView
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Calendar

class ScheduleFragment : BaseFragment<ScheduleViewState, ScheduleViewTransition>() {
    override val viewModel: ScheduleViewModel by viewModel()
    /**
     * Assigned only in initViewPager, and only while the fragment isAdded; setData in manageState
     * throws if it runs before that assignment.
     */
    private lateinit var pagerAdapter: SchedulePagerAdapter

    private val args: ScheduleFragmentArgs by navArgs()

    /**
     * Casts the binding held by BaseFragment to this screen's type; the cast throws if _binding is
     * null at the time of access.
     */
    private val binding: ScheduleFragmentBinding
        get() = _binding as ScheduleFragmentBinding

    override fun getViewBinding(container: ViewGroup?) =
        ScheduleFragmentBinding.inflate(layoutInflater, container, false)

    override fun initViews() {
        // The first call carries click-style parameters (button, en_click), while the second
        // passes only the screen name and level.
        analyticsManager.trackScreen(
            screenParams = "ipasen:alumnado",
            level = "ep_section_s2",
            elementType = "button",
            elementLocation = "tutoria",
            elementTitle = "horario",
            eventType = "en_click"
        )
        analyticsManager.trackScreen(
            screenParams = "ipasen:alumnado:horario",
            level = "ep_section_s3",
        )
        binding.scheduleToolbar.toolbar.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.NavvarBackgroundColor
            )
        )
        binding.scheduleToolbar.apply {
            showGenericToolbarBackArrow(this.ivArrow)
            tvTitle.text = getString(R.string.student_menu_schedule)
            // The subtitle shows the name from the enrollment passed in the navigation arguments.
            tvSubtitle.text = args.infoEnrollment.fullName
            tvSubtitle.show()
        }
        hideMenu()
        // Uses the same enrollment id, so the data shown always matches the subtitle above.
        viewModel.getSchedule(args.infoEnrollment.idEnrollment)

        // This must run before the first non-empty state is handled, because manageState reads the
        // lateinit pagerAdapter.
        initViewPager()
    }

    override fun initListeners() {
    }

    override fun manageState(state: ScheduleViewState) {
        when (state) {
            is ScheduleViewState.Schedule -> {
                // Loading is toggled separately from data, so a state that is still loading but
                // carries data also refreshes the pager.
                if (state.loading) {
                    showLoading()
                } else {
                    dismissLoading()
                }

                if (state.data.isNotEmpty()) {
                    pagerAdapter.setData(state.data)

                    val today =
                        Calendar.getInstance()[Calendar.DAY_OF_WEEK]
                    // One label per day entry, in the same order as the pages, so tab n names page
                    // n.
                    val daytexts = state.data.map { it.dayLetter }
                    with(binding) {
                        // Open the pager on today's page; weekends fall back to the first page
                        when (today) {
                            // Page index and state.data index match, so on a Friday the list needs
                            // at least five entries for data[4].
                            Calendar.MONDAY -> {
                                vPSchedule.setCurrentItem(0)
                                analyticsManager.trackScreen(
                                    screenParams = "ipasen:calendario",
                                    level = "ep_section_s2",
                                    elementType = "button",
                                    elementLocation = "header",
                                    elementTitle = state.data[0].dayLetter.lowercase(),
                                    eventType = "en_click"
                                )
                            }

                            Calendar.TUESDAY -> {
                                vPSchedule.setCurrentItem(1)
                                analyticsManager.trackScreen(
                                    screenParams = "ipasen:calendario",
                                    level = "ep_section_s2",
                                    elementType = "button",
                                    elementLocation = "header",
                                    elementTitle = state.data[1].dayLetter.lowercase(),
                                    eventType = "en_click"
                                )
                            }

                            Calendar.WEDNESDAY -> {
                                vPSchedule.setCurrentItem(2)
                                analyticsManager.trackScreen(
                                    screenParams = "ipasen:calendario",
                                    level = "ep_section_s2",
                                    elementType = "button",
                                    elementLocation = "header",
                                    elementTitle = state.data[2].dayLetter.lowercase(),
                                    eventType = "en_click"
                                )
                            }

                            Calendar.THURSDAY -> {
                                analyticsManager.trackScreen(
                                    screenParams = "ipasen:calendario",
                                    level = "ep_section_s2",
                                    elementType = "button",
                                    elementLocation = "header",
                                    elementTitle = state.data[3].dayLetter.lowercase(),
                                    eventType = "en_click"
                                )
                                vPSchedule.setCurrentItem(3)
                            }

                            Calendar.FRIDAY -> {
                                analyticsManager.trackScreen(
                                    screenParams = "ipasen:calendario",
                                    level = "ep_section_s2",
                                    elementType = "button",
                                    elementLocation = "header",
                                    elementTitle = state.data[4].dayLetter.lowercase(),
                                    eventType = "en_click"
                                )
                                vPSchedule.setCurrentItem(4)
                            }

                            else -> {
                                // Saturday and Sunday fall into this branch. They open page 0 and
                                // log day 0's label.
                                analyticsManager.trackScreen(
                                    screenParams = "ipasen:calendario",
                                    level = "ep_section_s2",
                                    elementType = "button",
                                    elementLocation = "header",
                                    elementTitle = state.data[0].dayLetter.lowercase(),
                                    eventType = "en_click"
                                )
                                vPSchedule.setCurrentItem(0)
                            }
                        }
                        // Runs after the page has been chosen, binding the tab strip to the pager
                        // with the day letters as labels.
                        gDays.setWithViewPager2(vPSchedule, daytexts, type = CustomTabLayoutView.SCROLLED)
                    }
                    // Non-empty data makes the tab strip visible again after any earlier empty
                    // state.
                    hideEmptyState()
                } else {
                    showEmptyState()
                }
            }
        }
    }

    override fun manageTransition(transition: ScheduleViewTransition) {
        // Each transition becomes a RepositoryFailure. Unauthorized carries the transition's error
        // and RepositoryException carries its message. The schedule-specific string is passed
        // alongside for every case.
        showError(with(transition) {
            when (this) {
                is ScheduleViewTransition.OnNoInternetError -> RepositoryFailure.NoInternet
                is ScheduleViewTransition.OnServerError -> RepositoryFailure.ServerError
                is ScheduleViewTransition.OnUnauthorizedError -> RepositoryFailure.Unauthorized(error)
                is ScheduleViewTransition.OnUnknownError -> RepositoryFailure.Unknown
                is ScheduleViewTransition.OnRepositoryException -> RepositoryFailure.RepositoryException(
                    message
                )
            }
        }, getString(R.string.schedule_data_error))
        // After any error the tab strip is hidden and the empty state is shown. The pager adapter
        // keeps whatever data it was given earlier.
        showEmptyState()
    }

    private fun initViewPager() = binding.apply {
        // If the fragment is not attached, no adapter is created and pagerAdapter stays
        // uninitialised.
        if (isAdded) {
            // The adapter reports a boolean, and the tab strip's shadow is enabled only when that
            // value is false.
            pagerAdapter = SchedulePagerAdapter {
                gDays.enableShadow(!it)
            }
            vPSchedule.adapter = pagerAdapter
        }
    }

    /**
     * Only the tab strip and the empty-state view are toggled; the pager's visibility is left as
     * it is.
     */
    private fun showEmptyState() {
        binding.gDays.hide()
        binding.scheduleEmptyState.show()
    }

    private fun hideEmptyState() {
        binding.gDays.show()
        binding.scheduleEmptyState.hide()
    }
}
