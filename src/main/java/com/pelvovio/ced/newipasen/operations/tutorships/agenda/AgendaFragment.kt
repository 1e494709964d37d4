/*
 * Shows the tutorships for one enrollment, passed in through the navigation args, split into
 * active and past tabs of a pager. initViews sets up the toolbar and asks the view model for the
 * list. manageState then either rebuilds the pager from two filtered copies of that list or shows
 * the empty state. Transitions open the create or detail screens, or turn an error into a
 * RepositoryFailure for the shared error display. An activity-scoped shared view model lets other
 * screens flag a reload. currentPage keeps the selected tab across pager rebuilds.
 */
package com.pelvovio.ced.newipasen.operations.tutorships.agenda

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.tabs.TabLayout
import com.pelvovio.ced.commons_android.enableShadow
import com.pelvovio.ced.commons_android.view.hide
import com.pelvovio.ced.commons_android.view.show
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.base.BaseFragment
import com.pelvovio.ced.newipasen.databinding.AgendaFragmentBinding
import com.pelvovio.ced.newipasen.operations.tutorships.agenda.active.TutorshipViewEntity
import com.pelvovio.ced.newipasen.views.CustomTabLayoutView
import org.koin.androidx.viewmodel.ext.android.viewModel

class AgendaFragment: BaseFragment<AgendaViewState, AgendaViewTransition>(), TabLayout.OnTabSelectedListener {

    override val viewModel: AgendaViewModel by viewModel()
    /**
     * Scoped to the activity, so other fragments in the same activity share this instance and its
     * update flag.
     */
    private val sharedViewModel: AgendaSharedViewModel by activityViewModels()
    private val args: AgendaFragmentArgs by navArgs()
    /**
     * Casts the base class's _binding to this screen's binding type on each access.
     */
    private val binding get() = _binding as AgendaFragmentBinding
    /**
     * Index of the last selected tab; starts at 0 and is reapplied whenever the pager is rebuilt.
     */
    private var currentPage = 0

    override fun getViewBinding(container: ViewGroup?): AgendaFragmentBinding {
        return AgendaFragmentBinding.inflate(layoutInflater, container, false)
    }

    override fun initViews() {
        hideMenu()
        analyticsManager.trackScreen("ipasen:alumnado:faltas_asistencia:faltas", "ep_section_s4")

        binding.toolbarView.toolbar.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.NavvarBackgroundColor))
        showGenericToolbarBackArrow(binding.toolbarView.ivArrow)
        binding.toolbarView.tvTitle.text = getString(R.string.tutorship_list_title_toolbar)
        // The first load is keyed only by the enrollment id from the args.
        viewModel.onGetTutorshipList(args.infoEnrollment.idEnrollment)

        // Reload the list when another screen flags an update
        sharedViewModel.update.observe(viewLifecycleOwner) {
            if (it) {
                viewModel.onGetTutorshipList(args.infoEnrollment.idEnrollment)
                // Resetting the flag means the reload happens once per request; LiveData hands its
                // latest value to new observers, so a flag left true would reload again when the
                // view is recreated.
                sharedViewModel.clearUpdate()
            }
        }
    }

    override fun manageState(state: AgendaViewState) {
        if (state is AgendaViewState.TutorshipList) {
            if (state.loading) showLoading() else dismissLoading()
            if (state.success) {
                // The same full list is filtered twice: true gives the active tab and false gives
                // the past tab.
                initViewPager(
                    activeTutorshipList = viewModel.getFilteredTutorshipForAgenda(state.tutorshipList, true),
                    pastTutorshipList = viewModel.getFilteredTutorshipForAgenda(state.tutorshipList, false)
                )
            } else {
                // Any state not marked success, including one that is still loading, shows the
                // empty state.
                showEmptyState()
            }

        }
    }

    override fun manageTransition(transition: AgendaViewTransition) {
        when (transition) {
            is AgendaViewTransition.OnGoToCreateTutorship -> findNavController().navigate(
                AgendaFragmentDirections.actionAgendaFragmentToCreateTutorshipFragment(infoEnrollment = args.infoEnrollment)
            )
            is AgendaViewTransition.OnManageMyAbsencesError -> manageErrorViewTransition(transition.error)
            is AgendaViewTransition.OnGoToTutorshipDetail -> findNavController().navigate(
                AgendaFragmentDirections.actionAgendaFragmentToTutorshipDetailFragment(
                    enrollment = args.infoEnrollment, tutorship = transition.selectedTutorship
                )
            )
        }
    }

    private fun initViewPager(
        activeTutorshipList: List<TutorshipViewEntity>,
        pastTutorshipList: List<TutorshipViewEntity>,
    ) = binding.apply {
        // A state can arrive after the fragment is detached, and requireActivity or requireContext
        // would throw then.
        if (isAdded) {
            hideEmptyState()
            val agendaPagerAdapter = AgendaPagerAdapter(
                fragmentActivity = requireActivity(),
                context = requireContext(),
                activeTutorshipList = activeTutorshipList,
                pastTutorshipList = pastTutorshipList,
                color = args.infoEnrollment.color,
                onClickTutorship = { viewModel.goToTutorshipDetail(it) },
                isOnTop = { page -> agendaTabLayout.enableShadow(!page) },
                enrollment = args.infoEnrollment.idEnrollment
            )

            vpAgenda.adapter = agendaPagerAdapter
            // Keeps up to two pages on each side of the current one alive.
            vpAgenda.offscreenPageLimit = 2
            // Restores the tab the user had selected before a reload, for example page 1 after the
            // list was refreshed.
            vpAgenda.currentItem = currentPage
            agendaTabLayout.setWithViewPager2(vpAgenda, agendaPagerAdapter.getPageTitleList(), CustomTabLayoutView.FIXED)
            // Tab selections come back through onTabSelected, which records the index in
            // currentPage.
            agendaTabLayout.getRecyclerTabLayout().addOnTabSelectedListener(this@AgendaFragment)
        }
    }

    override fun initListeners() {
        binding.btnNewTutorship.setOnClickListener {
            viewModel.goToCreateTutorship()
        }
    }

    private fun manageErrorViewTransition(errorTransition: AgendaErrorViewTransition) {

        // Each error variant maps to one RepositoryFailure, and the unauthorized and exception
        // cases carry their payload across.
        val repositoryFailure = when (errorTransition){
            is AgendaErrorViewTransition.OnServerError -> RepositoryFailure.ServerError
            is AgendaErrorViewTransition.OnNoInternetError -> RepositoryFailure.NoInternet
            is AgendaErrorViewTransition.OnUnathorizedError -> RepositoryFailure.Unauthorized(errorTransition.error)
            is AgendaErrorViewTransition.OnRepositoryException -> RepositoryFailure.RepositoryException(errorTransition.message)
            is AgendaErrorViewTransition.OnUnknownError -> RepositoryFailure.Unknown
        }
        // The pager is hidden first, so only the empty state stays visible behind the error.
        showEmptyState()
        showError(repositoryFailure, getString(R.string.tutorship_data_error))
    }

    private fun showEmptyState() {
        binding.agendaTabLayout.hide()
        binding.emptyStateAgendaGeneral.show()
    }

    private fun hideEmptyState() {
        binding.agendaTabLayout.show()
        binding.emptyStateAgendaGeneral.hide()
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab falls back to the first page.
        currentPage = tab?.position ?: 0
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }
}
