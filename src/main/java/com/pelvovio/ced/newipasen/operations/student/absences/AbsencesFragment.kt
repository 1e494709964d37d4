/*
 * Shows a student's absences in a tabbed pager, filled with received and sent absence lists, for
 * the enrollment passed in the navigation arguments. initViews sets up the toolbar and asks the
 * view model for that enrollment's absences. The view model answers through manageState, which
 * toggles the loading indicator and builds the pager on success. It also answers through
 * manageTransition, which opens the communicate-absence screen or maps errors to shared failure
 * types. When the screen was opened from a notification, back navigation goes to the student menu
 * with a rebuilt bundle instead of popping.
 */
package com.pelvovio.ced.newipasen.operations.student.absences

import android.os.Bundle
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.pelvovio.ced.commons_android.enableShadow
import com.pelvovio.ced.commons_android.navigateTo
import com.pelvovio.ced.commons_android.view.show
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.base.BackPressedListener
import com.pelvovio.ced.newipasen.base.BaseFragment
import com.pelvovio.ced.newipasen.databinding.AbsencesFragmentBinding
import com.pelvovio.ced.newipasen.operations.student.absences.receivedAbsences.ReceivedAbsencesViewEntity
import com.pelvovio.ced.newipasen.operations.student.absences.sentAbsences.SentAbsencesViewEntity
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The three tab selection callbacks are empty; page changes are observed through the ViewPager2
 * callback registered in initListeners instead.
 */
class AbsencesFragment : BaseFragment<AbsencesViewState, AbsencesViewTransition>(true),
    TabLayout.OnTabSelectedListener, BackPressedListener {

    override val viewModel: AbsencesViewModel by viewModel()

    /**
     * Reads and casts the base class's binding on every access; the cast holds because
     * getViewBinding inflates this binding type.
     */
    private val binding: AbsencesFragmentBinding get() = _binding as AbsencesFragmentBinding

    private val args: AbsencesFragmentArgs by navArgs()

    // Whether the absences page view is the last one tracked in analytics
    private var eventHappened = true

    override fun getViewBinding(container: ViewGroup?): AbsencesFragmentBinding =
        AbsencesFragmentBinding.inflate(layoutInflater, container, false)

    override fun initViews() {
        hideMenu()
        // Tracking the absences screen here matches eventHappened starting as true, so the first
        // move to page 1 gets tracked as a communications view.
        analyticsManager.trackScreen("ipasen:alumnado:faltas_asistencia:faltas", "ep_section_s4")
        binding.toolbarView.apply {
            // The back arrow gets the student menu destination, the bundle from createBundle and
            // the notification flag, which are the same values onBackPressed uses.
            showGenericToolbarBackArrow(
                ivArrow,
                R.id.studentMenuFragment,
                createBundle(),
                true,
                R.id.absencesFragment,
                this@AbsencesFragment,
                fromNotification = args.fromNotification
            )
            tvTitle.text = getString(R.string.absences)
            tvSubtitle.text = args.infoEnrollment.fullName
            tvSubtitle.show()
            toolbar.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.NavvarBackgroundColor
                )
            )
        }
        // The result does not come back from this call; it arrives later as a state in
        // manageState.
        viewModel.onGetAbsences(args.infoEnrollment.idEnrollment)
    }

    override fun manageState(state: AbsencesViewState) {
        if (state is AbsencesViewState.Absences) {
            // Every Absences state updates the loader, and every successful one rebuilds the
            // pager, including after the reload callback passed to the adapter.
            if (state.loading) showLoading() else dismissLoading()
            if (state.success) initViewPager(state.receivedAbsencesData, state.sentAbsencesData)
        }
    }

    override fun manageTransition(transition: AbsencesViewTransition) {
        if (transition is AbsencesViewTransition.OnGoToComunicateAbsence) {
            findNavController().navigate(
                AbsencesFragmentDirections.actionAbsencesFragmentToComunicateAbsenceFragment(
                    infoEnrollment = args.infoEnrollment
                )
            )
        } else if (transition is AbsencesViewTransition.OnManageMyAbsencesError) {
            // Error transitions are turned into RepositoryFailure values so the base showError can
            // display them.
            manageErrorViewTransition(transition.error)
        }
    }

    private fun initViewPager(receivedAbsences: List<ReceivedAbsencesViewEntity>, sentAbsences: List<SentAbsencesViewEntity>): AbsencesFragmentBinding {
        return binding.apply {
            // A state can arrive when the fragment is no longer attached, and requireActivity or
            // requireContext would then throw.
            if (isAdded) {
                // The adapter gets three callbacks. The first emits the communicate-absence
                // transition. The second sets the tab bar shadow to the opposite of the boolean it
                // receives. The third reloads the same enrollment, which leads back here through
                // manageState.
                val pagerAdapter = AbsencesPagerAdapter(
                    requireActivity(),
                    requireContext(),
                    receivedAbsences,
                    sentAbsences,
                    args.infoEnrollment.color,
                    { viewModel.goToComunicateAbsence() },
                    { absencesTabLayout.enableShadow(!it) },
                    args.infoEnrollment.idEnrollment,
                    args.infoEnrollment.simpleName,
                    { viewModel.onGetAbsences(args.infoEnrollment.idEnrollment) }
                )
                vpAbsences.adapter = pagerAdapter
                // Keeps up to two pages on each side of the current one alive, so swiping between
                // tabs does not recreate them.
                vpAbsences.offscreenPageLimit = 2
                vpAbsences.setCurrentItem(0)
                // Titles come from the same adapter instance, so tabs and pages stay in the same
                // order.
                absencesTabLayout.setWithViewPager2(
                    vpAbsences,
                    pagerAdapter.getPageTitleList(),
                    1
                )
            }
        }
    }

    override fun initListeners() {
        binding.vpAbsences.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // onPageScrolled fires repeatedly during a drag, so the communications screen is
                // tracked only when the flag shows the absences screen was the last one tracked.
                // The flag below makes the return to the absences screen tracked only once per
                // visit to page 1.
                if (position == 1) {
                    if (eventHappened) {
                        analyticsManager.trackScreen(
                            "ipasen:alumnado:faltas_asistencia:comunicaciones",
                            "ep_section_s4"
                        )
                    }

                    eventHappened = false
                } else {
                    if (!eventHappened) {
                        analyticsManager.trackScreen("ipasen:alumnado:faltas_asistencia:faltas", "ep_section_s4")
                        eventHappened = true
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageSelected(position: Int) {}

        })
    }

    private fun manageErrorViewTransition(errorTransition: AbsencesErrorViewTransition) {
        // Because the when is used as an expression, it must cover every error subtype. The
        // unauthorized and repository-exception cases pass their payload on.
        showError(
            when (errorTransition) {
                is AbsencesErrorViewTransition.OnNoInternetError -> RepositoryFailure.NoInternet
                is AbsencesErrorViewTransition.OnServerError -> RepositoryFailure.ServerError
                is AbsencesErrorViewTransition.OnUnathorizedError -> RepositoryFailure.Unauthorized(
                    errorTransition.error
                )
                is AbsencesErrorViewTransition.OnUnknownError -> RepositoryFailure.Unknown
                is AbsencesErrorViewTransition.OnRepositoryException -> RepositoryFailure.RepositoryException(
                    errorTransition.message
                )
            }
        )
    }

    /**
     * Builds the student menu's arguments. There the key "infoEnrollment" holds the whole
     * enrollment array, while in this screen's args it holds a single enrollment.
     */
    private fun createBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString("enrollment", args.infoEnrollment.idEnrollment)
        bundle.putParcelableArray("infoEnrollment", args.infoEnrollmentsList)
        bundle.putBoolean("fromNotification", args.fromNotification)
        return bundle
    }

    override fun onBackPressed() {
        // When opened from a notification, back goes straight to the student menu with rebuilt
        // arguments; otherwise this fragment is simply popped.
        if (args.fromNotification) {
            val bundle = createBundle()
            navigateTo(
                R.id.studentMenuFragment,
                bundle,
                R.id.absencesFragment,
                true
            )
        } else {
            popFragment()
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {}

    override fun onTabSelected(tab: TabLayout.Tab?) {}

    override fun onTabUnselected(tab: TabLayout.Tab?) {}
}
