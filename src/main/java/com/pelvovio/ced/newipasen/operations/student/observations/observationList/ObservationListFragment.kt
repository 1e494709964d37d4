/*
 * Shows the observations of one student enrollment as a vertical list. initViews tracks the
 * screen, sets up the toolbar, asks the view model to load the list for the enrollment id, and
 * then builds the recycler. The view model answers in two ways. manageState toggles the loader and
 * switches between the list and the empty view. manageTransition shows a load error or opens the
 * detail screen. Back navigation depends on the fromNotification argument: when it is set, the
 * screen rebuilds the menu's arguments with createBundle instead of popping the stack.
 */
package com.pelvovio.ced.newipasen.operations.student.observations.observationList

import android.os.Bundle
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvovio.ced.commons_android.navigateTo
import com.pelvovio.ced.commons_android.safeNavigate
import com.pelvovio.ced.commons_android.view.hide
import com.pelvovio.ced.commons_android.view.show
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.base.BackPressedListener
import com.pelvovio.ced.newipasen.base.BaseFragment
import com.pelvovio.ced.newipasen.databinding.ObservationListFragmentBinding
import com.pelvovio.ced.newipasen.operations.student.observations.observationList.adapter.ObservationListAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

class ObservationListFragment : BaseFragment<ObservationListViewState, ObservationListViewTransition>(),
    BackPressedListener {

    override val viewModel: ObservationListViewModel by viewModel()

    private lateinit var adapter: ObservationListAdapter

    /**
     * infoEnrollment gives the id, the full name for the subtitle and the simple name sent to the
     * detail screen. infoEnrollmentsList is used only to rebuild the menu's arguments.
     * fromNotification chooses how back navigation works.
     */
    private val args: ObservationListFragmentArgs by navArgs()

    /**
     * Casts the base fragment's _binding to this screen's binding type. The cast throws if
     * _binding is null or holds another binding type.
     */
    private val binding
        get() = _binding as ObservationListFragmentBinding

    override fun getViewBinding(container: ViewGroup?): ObservationListFragmentBinding {
        return ObservationListFragmentBinding.inflate(layoutInflater, container, false)
    }

    override fun initViews() {
        analyticsManager.trackScreen(
            "ipasen:alumnado:observaciones",
            "ep_section_s3"
        )
        hideMenu()
        // Gets the same menu destination, bundle and fromNotification flag that onBackPressed
        // uses, so the arrow and the back handler use matching values.
        showGenericToolbarBackArrow(
            binding.toolbarView.ivArrow,
            R.id.studentMenuFragment,
            createBundle(),
            true,
            R.id.observationListFragment,
            this,
            args.fromNotification
        )

        with(binding.toolbarView) {
            tvTitle.text = getString(R.string.observation_list_title)
            tvSubtitle.text = args.infoEnrollment.fullName
            tvSubtitle.show()

            toolbar.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_bg_surface_navigation_default
                )
            )
            toolbar.elevation = resources.getDimension(R.dimen.extraTinySmallMargin4dp)
        }

        // adapter is assigned in initRecycler on the next line, and manageState reads it when
        // non-loading data arrives.
        viewModel.getObservationList(args.infoEnrollment.idEnrollment)
        initRecycler()
    }

    private fun showEmptyState() {
        binding.rvObservationList.hide()
        binding.emptyStateView.show()
    }

    private fun hideEmptyState() {
        binding.rvObservationList.show()
        binding.emptyStateView.hide()
    }

    override fun initListeners() {
    }

    override fun manageState(state: ObservationListViewState) {
        when (state) {
            is ObservationListViewState.Observations -> {
                // While loading is true, neither the list nor the empty view is changed, so the
                // previous content stays in place under the loader.
                if (state.loading) showLoading()
                else dismissLoading()

                // For example, loading=false with empty data shows the empty view. loading=false
                // with three items shows the list and hands those three items to the adapter.
                if (state.data.isEmpty() && !state.loading) {
                    showEmptyState()
                } else if (!state.loading) {
                    hideEmptyState()
                    adapter.setData(state.data)
                }
            }
        }
    }

    /**
     * Each failure maps to the matching RepositoryFailure and shows the same list-load error text.
     * Only Unauthorized and RepositoryException carry their error string along.
     */
    override fun manageTransition(transition: ObservationListViewTransition) {
        when (transition) {
            ObservationListViewTransition.OnNoInternetError -> {
                showError(RepositoryFailure.NoInternet, getString(R.string.get_list_data_error))
            }
            ObservationListViewTransition.OnServerError -> {
                showError(RepositoryFailure.ServerError, getString(R.string.get_list_data_error))
            }
            is ObservationListViewTransition.OnUnauthorized -> {
                showError(RepositoryFailure.Unauthorized(transition.error), getString(R.string.get_list_data_error))
            }
            ObservationListViewTransition.OnUnknownError -> {
                showError(RepositoryFailure.Unknown, getString(R.string.get_list_data_error))
            }
            is ObservationListViewTransition.OnRepositoryException -> {
                showError(
                    RepositoryFailure.RepositoryException(transition.error),
                    getString(R.string.get_list_data_error)
                )
            }
            is ObservationListViewTransition.GoToDetail -> {
                analyticsManager.trackScreen(
                    "ipasen:alumnado:observaciones:detalle_observacion",
                    "ep_section_s4"
                )
                // Sends the selected observation detail and the enrollment's simpleName as
                // arguments to the detail screen.
                findNavController().safeNavigate(
                    ObservationListFragmentDirections.actionObservationListFragmentToObservationDetailFragment(
                        transition.detail, args.infoEnrollment.simpleName
                    )
                )
            }
        }
    }

    /**
     * Row clicks are not handled here. They go to viewModel.goToDetail, and navigation happens
     * only when a GoToDetail transition reaches manageTransition.
     */
    private fun initRecycler() = binding.apply {
        rvObservationList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        adapter = ObservationListAdapter(
            onClickObservation = {
                viewModel.goToDetail(it)
            }
        )

        rvObservationList.adapter = adapter
    }

    /**
     * Comprueba si se accede al fragmento desde notificación o no. Si lo ha hecho desde la notificación
     * debemos crearnos un bundle para retornar con los mismos parametros.
     * Sino retornamos al fragmento anterior la pila.
     */
    override fun onBackPressed() {
        if (args.fromNotification) {
            val bundle = createBundle()
            navigateTo(R.id.studentMenuFragment, bundle, R.id.observationListFragment, true)
        } else {
            popFragment()
        }
    }

    /**
     * Crea el bundle con los parametros que es necesario pasar para volver al fragmento de menu
     */
    private fun createBundle(): Bundle {
        // The keys are plain strings, so they have to stay in step with the argument names the
        // student menu destination reads.
        val bundle = Bundle()
        bundle.putString("enrollment", args.infoEnrollment.idEnrollment)
        bundle.putParcelableArray("infoEnrollment", args.infoEnrollmentsList)
        bundle.putBoolean("fromNotification", args.fromNotification)
        return bundle
    }
}
