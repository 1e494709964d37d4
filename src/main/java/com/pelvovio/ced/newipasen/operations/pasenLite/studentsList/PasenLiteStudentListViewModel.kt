/*
 * Drives the Pasen Lite student list screen. init marks the list as loading and asks LoadToken for
 * a cookie image token. getEnrollment fetches the enrollments and fills the list, and
 * isSettingsCardDisplayed shows or hides the settings card. Each of the list, cookie and settings
 * states is one object that is changed in place and then reassigned to viewState to publish it.
 * Errors are sent through viewTransition instead of the state.
 */
package com.pelvovio.ced.newipasen.operations.pasenLite.studentsList

import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.infoSession.getInfoSession.GetEnrollments
import com.pelvovio.ced.domain.operations.infoSession.getInfoSession.InfoSessionBusiness
import com.pelvovio.ced.domain.operations.login.loadToken.LoadToken
import com.pelvovio.ced.newipasen.base.BaseViewModel
import com.pelvovio.ced.newipasen.operations.student.selectorstudent.toPresentation

class PasenLiteStudentListViewModel(
  private val getCookieImage: LoadToken,
  private val getEnrollments: GetEnrollments
) : BaseViewModel<PasenLiteStudentListViewState, PasenLiteStudentListViewTransition>() {

  /**
   * On first access, this reuses the current viewState value if it is already a ListState, or else
   * creates a new one. After that, the same instance is kept for the life of the view model.
   */
  private val state by lazy {
    viewState.value as? PasenLiteStudentListViewState.ListState
        ?: PasenLiteStudentListViewState.ListState()
  }

  private val tokenState by lazy {
    viewState.value as? PasenLiteStudentListViewState.CookieState
        ?: PasenLiteStudentListViewState.CookieState()
  }

  private val settingsState by lazy {
    viewState.value as? PasenLiteStudentListViewState.SettingsState
        ?: PasenLiteStudentListViewState.SettingsState()
  }

  fun init() {
    state.loading = true
    viewState.value = state

    // Only a successful result is used. On failure, tokenState is not published.
    getCookieImage.invoke(Unit, onResult = {
      it.toRightValueOrNull()?.let { cookie ->
        viewState.value = tokenState.apply {
          tokenImage = cookie.token
        }
      }
    })

  }

  fun isSettingsCardDisplayed(display: Boolean) {
    viewState.value = settingsState.apply {
      displayCard = display
    }
  }

  fun getEnrollment() {

    // loading is cleared and the state republished before the fold, so the loading flag is reset
    // on both success and failure.
    getEnrollments.invoke(Unit, onResult = {
      state.loading = false
      viewState.value = state
      it.fold(::handleErrorEnrollments, ::handleSuccessEnrollment)
    })

  }

  private fun handleSuccessEnrollment(infoSessionBusiness: InfoSessionBusiness?) {

    // success is set even for a null business. In that case data stays as it was and no new state
    // is published here.
    state.success = true

    infoSessionBusiness?.let { business ->
      state.data = business.toPresentation().enrollmentList
      viewState.value = state
    }

  }

  private fun handleErrorEnrollments(nothing: Nothing){

    // Every enrollment failure is reported as a server error.
    handleRepositoryError(RepositoryFailure.ServerError)

  }

  private fun handleRepositoryError(error: RepositoryFailure) {

    // Each RepositoryFailure kind maps to the matching error transition. Unauthorized passes its
    // error value along, and any other kind falls back to the unknown error.
    when (error) {
      is RepositoryFailure.ServerError -> {
        viewTransition.value = PasenLiteStudentListViewTransition.OnManagePasenLiteStudentListError(
            PasenLiteStudentListErrorViewTransition.OnServerError)
      }
      is RepositoryFailure.Unauthorized -> {
        viewTransition.value = PasenLiteStudentListViewTransition.OnManagePasenLiteStudentListError(
            PasenLiteStudentListErrorViewTransition.OnUnathorizedError(error.error))
      }
      is RepositoryFailure.Unknown -> {
        viewTransition.value = PasenLiteStudentListViewTransition.OnManagePasenLiteStudentListError(
            PasenLiteStudentListErrorViewTransition.OnUnknownError)
      }
      is RepositoryFailure.NoInternet -> {
        viewTransition.value = PasenLiteStudentListViewTransition.OnManagePasenLiteStudentListError(
            PasenLiteStudentListErrorViewTransition.OnNoInternetError)
      }
      else -> viewTransition.value =
          PasenLiteStudentListViewTransition.OnManagePasenLiteStudentListError(
              PasenLiteStudentListErrorViewTransition.OnUnknownError)
    }
  }
}
