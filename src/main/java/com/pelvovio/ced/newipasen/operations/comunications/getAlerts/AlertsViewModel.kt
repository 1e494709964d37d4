/*
 * Builds the paged alert LiveData from a data source factory with pages of 10 and exposes the
 * factory's error and paging-state streams. A single mutable Alerts state holds the loading and
 * empty flags and is republished on each change. Repository failures are mapped to view
 * transitions.
 */
package com.pelvovio.ced.newipasen.operations.comunications.getAlerts

import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.pelvovio.ced.data.operations.comunications.getAlerts.GetAlertsRepositoryImpl
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.comunications.getAlerts.AlertBusiness
import com.pelvovio.ced.domain.operations.comunications.getAlerts.AlertFailure
import com.pelvovio.ced.domain.operations.comunications.getConversation.ErrorStateBusiness
import com.pelvovio.ced.newipasen.base.BaseViewModel
import org.koin.core.KoinComponent

class AlertsViewModel(
    remoteDataSource: GetAlertsRepositoryImpl
) : BaseViewModel<AlertsViewState, AlertsViewTransition>(), KoinComponent {

    var alertsList: LiveData<PagedList<AlertBusiness>>? = null

    /**
     * Resolved on first access, from the current viewState if it is Alerts, otherwise a fresh one.
     * After that, the same instance is mutated, so both flags persist across calls.
     */
    private val state: AlertsViewState.Alerts by lazy {
        val alertsViewState = viewState.value

        (alertsViewState as? AlertsViewState.Alerts) ?: AlertsViewState.Alerts()
    }

    private val dataSourceFactory = AlertsDataSourceFactory(remoteDataSource)

    var errorState: LiveData<AlertFailure>? = dataSourceFactory.errorState

    var statePaged: LiveData<ErrorStateBusiness>? = dataSourceFactory.state

    fun init(){

        // Each call creates a new LiveData, so observers registered earlier stay on the previous
        // one.
        alertsList = LivePagedListBuilder(dataSourceFactory, 10).build()

        errorState = dataSourceFactory.errorState

        statePaged = dataSourceFactory.state
    }

    fun onRefresh() {
        // Invalidating makes the paged list build a new data source and load again from the start.
        dataSourceFactory.invalidateData()
    }

    fun onActivateLoading(activate: Boolean){
        state.loading = activate
        // The same object is reassigned; LiveData still dispatches it to observers on each set.
        viewState.value = state
    }

    fun onActivateEmptyState(activate: Boolean){
        state.emptyState = activate
        viewState.value = state
    }

    fun controlError(error: AlertFailure) {
        onActivateLoading(false)
        handleError(failure = error)
    }

    private fun handleError(failure: AlertFailure) {

        // Only Repository failures produce a transition; any other failure ends after the loader
        // is turned off.
        when(failure){
            is AlertFailure.Repository -> handleRepositoryError(error = failure.error)
        }
    }

    private fun handleRepositoryError(error: RepositoryFailure) {

        when (error) {
            is RepositoryFailure.NoInternet -> {
                viewTransition.value = AlertsViewTransition.OnNoInternetError
            }
            is RepositoryFailure.ServerError -> {
                viewTransition.value = AlertsViewTransition.OnServerError
            }
            is RepositoryFailure.Unauthorized -> {
                // An Unauthorized failure with a null error emits no transition.
                error.error?.let {
                    viewTransition.value = AlertsViewTransition.OnUnauthorizedError(it)
                }
            }
            is RepositoryFailure.RepositoryException -> {
                viewTransition.value = AlertsViewTransition.OnRepositoryException(error.message)
            }
            else -> {
                viewTransition.value = AlertsViewTransition.OnUnknownError
            }
        }
    }
}
