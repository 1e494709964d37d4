/*
 * Shows a paged list of alerts, with loading and empty or error states driven by the view model.
 * initViews styles the toolbar, shows the loader, calls viewModel.init() to build the paged
 * LiveData, then wires the recycler and observers. Pages go to the adapter. Paging state ZERO and
 * the adapter's whenListIsUpdated callback set loading and empty flags on the view model, which
 * come back through manageState. Data-source failures go through viewModel.controlError and return
 * as transitions to manageTransition.
 */
package com.pelvovio.ced.newipasen.operations.comunications.getAlerts

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvovio.ced.commons_android.view.hide
import com.pelvovio.ced.commons_android.view.show
import com.pelvovio.ced.domain.operations.comunications.getConversation.ErrorStateBusiness
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.base.BaseFragment
import com.pelvovio.ced.newipasen.databinding.AlertsFragmentBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class AlertsFragment : BaseFragment<AlertsViewState, AlertsViewTransition>(),
    AlertsAdapter.ListUpdate {

    override val viewModel: AlertsViewModel by viewModel()

    private var alertsAdapter: AlertsAdapter? = null

    private val binding get() = _binding as AlertsFragmentBinding

    override fun getViewBinding(container: ViewGroup?): AlertsFragmentBinding {
        return AlertsFragmentBinding.inflate(layoutInflater, container, false)
    }

    override fun initViews() = with(binding) {
        analyticsManager.trackScreen(
            "ipasen:ajustes:alertas",
            "ep_section_s3"
        )

        // The adapter must exist before initRecycler, which attaches it to rvAlerts.
        alertsAdapter = AlertsAdapter(this@AlertsFragment, requireContext())

        toolbarView.tvTitle.text = getString(R.string.alerts)
        showGenericToolbarBackArrow(toolbarView.ivArrow)

        toolbarView.toolbar.backgroundTintList =
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.NavvarBackgroundColor
                )
            )

        hideMenu()
        hideEmptyState()
        showLoading()

        // Must run before initObservers, because alertsList stays null until init builds it and
        // the null-safe observe would then register nothing.
        viewModel.init()

        initRecycler()

        initObservers()

    }

    /**
     * Only the Alerts state is handled. A false emptyState does not hide the error view here; only
     * the reload handler calls hideEmptyState.
     */
    override fun manageState(state: AlertsViewState) {
        if (state is AlertsViewState.Alerts) {
            if (state.loading)
                showLoading()
            else
                dismissLoading()

            if (state.emptyState) {
                showEmptyState()
            }
        }
    }

    override fun manageTransition(transition: AlertsViewTransition) {

        // Every branch below shows the empty state, so any transition, including an unauthorized
        // one, dismisses the loader and swaps the list for the error view.
        dismissLoading()

        if (transition is AlertsViewTransition.OnNoInternetError) {
            showEmptyState()
        } else if (transition is AlertsViewTransition.OnUnknownError) {
            showEmptyState()
        } else if (transition is AlertsViewTransition.OnServerError) {
            showEmptyState()
        } else if (transition is AlertsViewTransition.OnRepositoryException) {
            showEmptyState()
        } else {
            showEmptyState()
        }
    }

    override fun initListeners() = with(binding) {

        // Reload shows the list again and invalidates the data source so paging restarts from the
        // first page.
        errorState.setOnReload {
            hideEmptyState()
            viewModel.onRefresh()
        }
    }

    /**
     * Called by the adapter after a list update. For example, size 0 with SUCCESS only stops the
     * loader, and size 0 with ZERO also shows the empty view. Size 0 with any other state changes
     * nothing. Size 5 clears both flags.
     */
    override fun whenListIsUpdated(size: Int, state: ErrorStateBusiness?) {
        if (size == 0) {
            when (state) {
                ErrorStateBusiness.SUCCESS -> {
                    viewModel.onActivateLoading(false)
                }
                ErrorStateBusiness.ZERO -> {
                    viewModel.onActivateLoading(false)
                    viewModel.onActivateEmptyState(true)
                }
                else -> {
                }
            }
        } else {
            viewModel.onActivateEmptyState(false)
            viewModel.onActivateLoading(false)
        }
    }

    private fun initObservers() {
        // Null lists are ignored, so the adapter keeps its last submitted list.
        viewModel.alertsList?.observe(viewLifecycleOwner) {
            it?.let { list ->
                alertsAdapter?.submitList(list)
            }
        }

        viewModel.errorState?.observe(viewLifecycleOwner) { error ->
            viewModel.controlError(error)
        }

        // ZERO is handled here without the adapter; every other paging state is passed to the
        // adapter.
        viewModel.statePaged?.observe(viewLifecycleOwner) { stateResult ->
            if (stateResult == ErrorStateBusiness.ZERO) {
                viewModel.onActivateEmptyState(true)
                viewModel.onActivateLoading(false)
            } else {
                alertsAdapter?.updateState(stateResult)
            }
        }
    }

    private fun initRecycler() = binding.apply {

        errorState.hide()

        rvAlerts.visibility = View.VISIBLE

        rvAlerts.layoutManager = LinearLayoutManager(context)

        rvAlerts.itemAnimator = DefaultItemAnimator()

        rvAlerts.adapter = alertsAdapter
    }

    private fun showEmptyState() = binding.apply {
        rvAlerts.hide()
        errorState.show()
    }

    private fun hideEmptyState() = binding.apply {
        rvAlerts.show()
        errorState.hide()
    }
}
