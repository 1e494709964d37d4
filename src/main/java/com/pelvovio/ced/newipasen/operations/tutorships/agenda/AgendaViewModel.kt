/*
 * Loads the tutorships of one enrollment through the GetTutorshipFromEnrollment use case. It
 * publishes one reused TutorshipList state through viewState, and navigation and error events
 * through viewTransition. onGetTutorshipList marks loading, stores the enrollment id and runs the
 * use case. Its callback clears loading, then folds the result into either the error handler or
 * the success handler. Filtering into active or past lists is done separately, on whatever list
 * the caller passes in.
 */
package com.pelvovio.ced.newipasen.operations.tutorships.agenda

import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.tutorship.fromEnrollment.GetTutorshipFromEnrollment
import com.pelvovio.ced.domain.operations.tutorship.fromEnrollment.TutorshipFromEnrollmentBusiness
import com.pelvovio.ced.domain.operations.tutorship.fromEnrollment.TutorshipFromEnrollmentFailure
import com.pelvovio.ced.domain.operations.tutorship.fromEnrollment.TutorshipFromEnrollmentInput
import com.pelvovio.ced.newipasen.base.BaseViewModel
import com.pelvovio.ced.newipasen.operations.tutorships.agenda.AgendaErrorViewTransition.OnNoInternetError
import com.pelvovio.ced.newipasen.operations.tutorships.agenda.AgendaErrorViewTransition.OnRepositoryException
import com.pelvovio.ced.newipasen.operations.tutorships.agenda.AgendaErrorViewTransition.OnServerError
import com.pelvovio.ced.newipasen.operations.tutorships.agenda.AgendaErrorViewTransition.OnUnathorizedError
import com.pelvovio.ced.newipasen.operations.tutorships.agenda.AgendaErrorViewTransition.OnUnknownError
import com.pelvovio.ced.newipasen.operations.tutorships.agenda.AgendaViewState.TutorshipList
import com.pelvovio.ced.newipasen.operations.tutorships.agenda.AgendaViewTransition.OnGoToCreateTutorship
import com.pelvovio.ced.newipasen.operations.tutorships.agenda.AgendaViewTransition.OnGoToTutorshipDetail
import com.pelvovio.ced.newipasen.operations.tutorships.agenda.AgendaViewTransition.OnManageMyAbsencesError
import com.pelvovio.ced.newipasen.operations.tutorships.agenda.active.TutorshipViewEntity
import com.pelvovio.ced.newipasen.operations.tutorships.agenda.active.toPresentation

class AgendaViewModel(
  private val getTutorshipFromEnrollment: GetTutorshipFromEnrollment
) : BaseViewModel<AgendaViewState, AgendaViewTransition>() {

  /**
   * One instance is mutated and re-posted on every change, so observers receive the same object
   * each time with updated fields.
   */
  private val state by lazy { TutorshipList() }
  /**
   * Stays empty until onGetTutorshipList stores the id it was given.
   */
  var enrollment: String = ""

  fun goToCreateTutorship() {
    viewTransition.value = OnGoToCreateTutorship
  }

  fun goToTutorshipDetail(selectedTutorship: TutorshipViewEntity) {
    viewTransition.value = OnGoToTutorshipDetail(selectedTutorship)
  }

  fun onGetTutorshipList(enrollmentId: String) {
    state.apply {
      loading = true
    }
    // Posted before the request so the UI can show loading while the use case runs.
    viewState.value = state
    this.enrollment = enrollmentId
    getTutorshipFromEnrollment(TutorshipFromEnrollmentInput(enrollment,null)) {
      state.apply {
        loading = false
      }
      // The fold handlers post the state again, so a single response produces two emissions, both
      // with loading false.
      viewState.value = state
      it.fold(
        ::handleGetTutorshipListsError,
        ::handleGetTutorshipListSuccess
      )
    }
  }

  internal fun handleGetTutorshipListsError(failure: TutorshipFromEnrollmentFailure) {
    state.loading = false
    // On failure the list is cleared, so a previously loaded list is not kept on screen.
    state.tutorshipList = emptyList()
    state.success = false
    viewState.value = state
    // Only the Repository failure is mapped here, and it is turned into a navigation-level error
    // event.
    when (failure) {
      is TutorshipFromEnrollmentFailure.Repository -> handleRepositoryError(failure.error)
    }
  }

  internal fun handleGetTutorshipListSuccess(business: TutorshipFromEnrollmentBusiness) {
    state.success = true
    state.tutorshipList = business.toPresentation()
    state.loading = false
    viewState.value = state
  }

  private fun handleRepositoryError(error: RepositoryFailure) {
    // Unauthorized forwards its error and RepositoryException forwards its message. Any other
    // RepositoryFailure becomes OnUnknownError, and each case is wrapped in
    // OnManageMyAbsencesError.
    viewTransition.value = when (error) {
      is RepositoryFailure.NoInternet -> OnManageMyAbsencesError(OnNoInternetError)
      is RepositoryFailure.ServerError -> OnManageMyAbsencesError(OnServerError)
      is RepositoryFailure.Unauthorized -> OnManageMyAbsencesError(OnUnathorizedError(error.error))
      is RepositoryFailure.RepositoryException -> OnManageMyAbsencesError(OnRepositoryException(error.message))
      else -> OnManageMyAbsencesError(OnUnknownError)
    }
  }

  /**
   * Keeps the original order. For example, items with isActive true, false, true and getActives =
   * true return the first and third items.
   */
  fun getFilteredTutorshipForAgenda(tutorshipList: List<TutorshipViewEntity>, getActives: Boolean) = tutorshipList.filter { tutorshipViewEntity ->
    tutorshipViewEntity.isActive == getActives
  }
}
