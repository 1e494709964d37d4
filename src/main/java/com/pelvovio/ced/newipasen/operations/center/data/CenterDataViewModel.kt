/*
 * Loads a center's data through the GetCenterData use case and shows it through one reused
 * CenterData state on viewState. One-off actions, such as opening the phone, email, map or web,
 * and showing error messages, go out on viewTransition instead. getCenterData only fetches while
 * the cached row list is empty; later calls just post the existing state again. The result
 * callback clears loading and then folds the result. On success, handleSuccess converts the data
 * with toPresentation; on failure, the error handlers map each failure kind to a transition.
 */
package com.pelvovio.ced.newipasen.operations.center.data

import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.center.data.CenterDataBusiness
import com.pelvovio.ced.domain.operations.center.data.CenterDataError
import com.pelvovio.ced.domain.operations.center.data.CenterDataInput
import com.pelvovio.ced.domain.operations.center.data.GetCenterData
import com.pelvovio.ced.domain.operations.center.data.GetCenterDataFailure
import com.pelvovio.ced.newipasen.base.BaseViewModel

class CenterDataViewModel(
    private val getCenterData: GetCenterData
) : BaseViewModel<CenterDataViewState,CenterDataViewTransition>() {

    /**
     * The same instance is changed in place and posted again each time, so every viewState
     * emission holds this one object.
     */
    private val state: CenterDataViewState.CenterData by lazy {
        CenterDataViewState.CenterData()
    }



    fun onClickItem(
        item: DataViewEntity,
    ) {
        // Only LOCATION, PHONE, EMAIL and WEB items react to a click; VALUE, TITLE and other types
        // do nothing.
        when (item.type) {
            CenterDataViewEntity.LOCATION -> openMap(item.location)
            CenterDataViewEntity.PHONE -> openPhone(item.value)
            CenterDataViewEntity.EMAIL -> openEmail(item.value)
            CenterDataViewEntity.WEB -> openWeb(item.value)
        }
    }

    private fun openPhone(phone: String) {
        viewTransition.value = CenterDataViewTransition.OpenPhone(
            phone = phone
        )
    }

    private fun openEmail(email: String) {
        viewTransition.value = CenterDataViewTransition.OpenEmail(
            email = email
        )
    }

    /**
     * If the item has no location, no transition is sent.
     */
    private fun openMap(location: CenterDataLocationViewEntity?) {
        location?.let {
            viewTransition.value = CenterDataViewTransition.OpenMap(
                location = it
            )
        }
    }

    private fun openWeb(web: String) {
        viewTransition.value = CenterDataViewTransition.OpenWeb(
            web = web
        )
    }

    fun getCenterData(code: String) {
        // data is only filled in handleSuccess. A failed load therefore leaves it empty and the
        // next call tries again. Once data is loaded, a different code does not trigger a new
        // fetch.
        if (state.data.isEmpty()) {
            state.loading = true
            viewState.value = state
            getCenterData.invoke(CenterDataInput(
                code = code
            )) {
                // Loading is cleared and posted before the result is handled, so the view sees
                // loading end before the success state or the error transition arrives.
                state.loading = false
                viewState.value = state
                it.fold(::handleError, ::handleSuccess)
            }
        } else viewState.value = state
    }

    private fun handleError(failure: GetCenterDataFailure) {
        // Failure subtypes other than Repository and Know are ignored without any transition.
        when (failure) {
            is GetCenterDataFailure.Repository -> handleRepositoryError(failure.error)
            is GetCenterDataFailure.Know -> handleKnowError(failure.error)
            else -> Unit
        }
    }

    private fun handleKnowError(error: CenterDataError) {
        viewTransition.value = CenterDataViewTransition.ShowKnowError(
            error = error
        )
    }

    private fun handleRepositoryError(failure: RepositoryFailure) {
        when (failure) {
            is RepositoryFailure.ServerError -> viewTransition.value =
                CenterDataViewTransition.ShowServerError
            is RepositoryFailure.Unauthorized -> viewTransition.value =
                CenterDataViewTransition.ShowUnauthorizedError(
                    error = failure.error
                )
            is RepositoryFailure.Unknown -> viewTransition.value =
                CenterDataViewTransition.ShowUnknownError
            is RepositoryFailure.NoInternet -> viewTransition.value =
                CenterDataViewTransition.ShowNoInternetError
            is RepositoryFailure.RepositoryException -> viewTransition.value =
                CenterDataViewTransition.ShowExceptionError(
                    message = failure.message.toString()
                )
        }
    }

    /**
     * success is set and the converted rows are stored before posting, so the cache check in
     * getCenterData skips later fetches.
     */
    private fun handleSuccess(centerDataBusiness: CenterDataBusiness) {
        state.success = true
        state.data = centerDataBusiness.toPresentation()
        viewState.value = state
    }
}
