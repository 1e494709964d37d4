/*
 * Lists an enrollment's contrary behaviors, with loading, empty and error states and navigation to
 * each item's detail. initViews fills the toolbar from the enrollment argument, builds the adapter
 * and then requests data by enrollment id. The view model answers through manageState, which
 * toggles loading and fills the adapter. It also answers through manageTransition, which shows
 * errors or navigates. Taps go from the adapter to viewModel.onClickItem and come back as a
 * ShowDetail transition.
 */
package com.pelvovio.ced.newipasen.operations.student.contrary.contraryList

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvovio.ced.commons_android.safeNavigate
import com.pelvovio.ced.commons_android.shadow
import com.pelvovio.ced.commons_android.view.hide
import com.pelvovio.ced.commons_android.view.show
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.student.contrary.ContraryError
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.base.BaseFragment
import com.pelvovio.ced.newipasen.databinding.ContraryFragmentBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class ContraryFragment :
    BaseFragment<ContraryViewState, ContraryViewTransition>() {

    override val viewModel: ContraryViewModel by viewModel()

    private val args by navArgs<ContraryFragmentArgs>()

    override fun getViewBinding(container: ViewGroup?) =
        ContraryFragmentBinding.inflate(layoutInflater, container, false)
    /**
     * Casts the base class's _binding; the cast holds because getViewBinding inflates a
     * ContraryFragmentBinding.
     */
    private val binding: ContraryFragmentBinding get() = _binding as ContraryFragmentBinding

    /**
     * Null until initRecycler runs; renderData uses safe calls, so data arriving before then is
     * not shown.
     */
    private var adapter: ContraryAdapter? = null

    override fun initViews() {
        analyticsManager.trackScreen("ipasen:alumnado:conductas_contrarias","ep_section_s3")
        binding.toolbarView.tvTitle.text = getString(R.string.contrary_behaviors)
        binding.toolbarView.tvSubtitle.text = args.enrollment.fullName
        binding.toolbarView.tvSubtitle.show()
        binding.toolbarView.toolbar.setBackgroundColor(
            ContextCompat.getColor(requireContext(),R.color.NavvarBackgroundColor)
        )

        hideMenu()
        showGenericToolbarBackArrow(binding.toolbarView.ivArrow)

        // The adapter is built before the request is made, so the answering state has an adapter
        // to fill.
        initRecycler()
        viewModel.getContrary(args.enrollment.idEnrollment)
    }

    private fun showGenericEmptyState() {
        binding.emptyStateView.showGenericEmptyState()
        binding.emptyStateView.show()
        binding.rvData.hide()
    }

    private fun showEmptyState() {
        binding.emptyStateView.showEmptyState(R.string.contrary_behaviors_empty, R.drawable.ic_contrary_empty)
        binding.emptyStateView.show()
        binding.rvData.hide()
    }

    private fun hideEmptyState() {
        binding.emptyStateView.hide()
        binding.rvData.show()
    }


    private fun initRecycler() = binding.apply {
        rvData.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        adapter = ContraryAdapter {
            viewModel.onClickItem(it)
        }
        rvData.adapter = adapter
    }

    override fun manageState(state: ContraryViewState) {
        when (state) {
            is ContraryViewState.Contrary -> {
                if (state.loading) {
                    showLoading()
                } else {
                    dismissLoading()
                    // A null or empty data list counts as empty; zero items shows the
                    // contrary-specific empty message instead of a blank list.
                    if (state.data.data.isNullOrEmpty()) {
                        showEmptyState()
                    } else {
                        hideEmptyState()
                        // The enrollment's color is passed into the mapping to row entities.
                        renderData(state.data.toPresentation(color = args.enrollment.color))
                    }
                }
            }
        }
    }

    private fun renderData(data: List<ContraryItemViewEntity>) {
        // The whole list is swapped and fully redrawn; with a null adapter both calls do nothing.
        adapter?.list = data
        adapter?.notifyDataSetChanged()
    }

    override fun manageTransition(transition: ContraryViewTransition) {
        // Set by the five failure branches only, so one block after the when handles all of them
        // the same way.
        var error: RepositoryFailure? = null
        when (transition) {
            is ContraryViewTransition.ShowNoInternetError -> {
                error = RepositoryFailure.NoInternet
            }
            is ContraryViewTransition.ShowServerError -> {
                error = RepositoryFailure.ServerError
            }
            is ContraryViewTransition.ShowUnauthorizedError -> {
                error = RepositoryFailure.Unauthorized(transition.error)
            }
            is ContraryViewTransition.ShowUnknownError -> {
                error = RepositoryFailure.Unknown
            }
            is ContraryViewTransition.ShowExceptionError -> {
                error = RepositoryFailure.RepositoryException(transition.message)
            }
            is ContraryViewTransition.ShowKnowError -> {
                // Only EnrollmentWrong is handled, shown as a dialog built from the error's
                // toString, with no empty state.
                when (transition.error) {
                   is ContraryError.EnrollmentWrong -> {
                       showErrorDialog(transition.error.toString())
                   }
                }
            }

            is ContraryViewTransition.ShowDetail -> {
                analyticsManager.trackScreen("ipasen:alumnado:conductas_contrarias:detalle_conducta_contraria","ep_section_s4")
                // The detail screen gets the tapped item plus the enrollment's color and
                // simpleName.
                findNavController().safeNavigate(
                    ContraryFragmentDirections.actionContraryFragmentToContrayDetailFragment(
                        transition.item,
                        args.enrollment.color,
                        args.enrollment.simpleName
                    )
                )
            }
        }

        // Known errors and navigation leave error null. Only the failure transitions swap the list
        // for the generic empty state and show the list-data error text.
        if (error != null) {
            showGenericEmptyState()
            showError(error, getString(R.string.get_list_data_error))
        }
    }

    override fun initListeners() = with(binding) {
        // Connects rvData to the toolbar through the shadow extension.
        rvData.shadow(toolbarView.toolbar)
    }
}
