/*
 * Drives the new-tutorship screen: it loads the user's related students, then the teachers for the
 * chosen student, then one teacher's free times, and finally submits the booking. Two screen
 * states are kept, one for the form and one for the available times. Each is changed in place and
 * re-posted on the same view-state stream, so whichever was posted last is the current value. Each
 * use case answers through a callback whose result is folded into a success handler that updates
 * state, or a failure handler that turns repository errors into a transition.
 */
package com.pelvovio.ced.newipasen.operations.tutorships.newTutorship

import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.infoSession.getInfoSession.GetInfoSession
import com.pelvovio.ced.domain.operations.infoSession.getInfoSession.InfoSessionBusiness
import com.pelvovio.ced.domain.operations.infoSession.getInfoSession.InfoSessionFailure
import com.pelvovio.ced.domain.operations.tutorship.new_.NewTutorship
import com.pelvovio.ced.domain.operations.tutorship.new_.NewTutorshipFailure
import com.pelvovio.ced.domain.operations.tutorship.new_.NewTutorshipInput
import com.pelvovio.ced.domain.operations.tutorship.teachers.GetTeachersTutorship
import com.pelvovio.ced.domain.operations.tutorship.teachers.TeachersTutorshipBusiness
import com.pelvovio.ced.domain.operations.tutorship.teachers.TeachersTutorshipFailure
import com.pelvovio.ced.domain.operations.tutorship.times.GetTimesTutorship
import com.pelvovio.ced.domain.operations.tutorship.times.TimesTutorshipBusiness
import com.pelvovio.ced.domain.operations.tutorship.times.TimesTutorshipFailure
import com.pelvovio.ced.domain.operations.tutorship.times.TimesTutorshipInput
import com.pelvovio.ced.newipasen.base.BaseViewModel
import com.pelvovio.ced.newipasen.operations.comunications.newMessage.RelatedStudentViewEntity
import com.pelvovio.ced.newipasen.operations.comunications.newMessage.toPresentationRelatedStudent

/**
 * Takes its four use cases through the constructor; each is invoked with an input and a callback,
 * and nothing here waits for the result.
 */
class NewTutorshipViewModel(
    private val getTeachersTutorship: GetTeachersTutorship,
    private val getTimesTutorship: GetTimesTutorship,
    private val newTutorship: NewTutorship,
    private val getInfoSession: GetInfoSession
) :
    BaseViewModel<NewTutorshipViewState, NewTutorshipViewTransition>() {


    /**
     * Built on first access from the current view state if it already has this type, otherwise
     * fresh. After that the same instance is changed and re-posted, so later values on the stream
     * never replace it.
     */
    val state: NewTutorshipViewState.NewTutorship
            by lazy { getViewState().value as? NewTutorshipViewState.NewTutorship ?: NewTutorshipViewState.NewTutorship() }

    /**
     * Uses the same lazy reuse as the form state. Posting this object makes it the current view
     * state, so observers must tell the two state types apart.
     */
    val timesState: NewTutorshipViewState.AvailableTimes
            by lazy { getViewState().value as? NewTutorshipViewState.AvailableTimes ?: NewTutorshipViewState.AvailableTimes() }

    fun getTeachersTutorship(enrollment: String) {
        // Loading is posted before the call so the screen shows progress; both handlers clear it
        // again.
        state.apply { loading = true }
        getViewState().value = state
        getTeachersTutorship.invoke(enrollment) {
            it.fold(::handleTeachersTutorshipFailure, ::handleTeachersTutorshipSuccess)
        }
    }

    private fun handleTeachersTutorshipSuccess(business: TeachersTutorshipBusiness) {
        state.apply {
            teachers = business.toPresentation()
            loading = false
        }
        getViewState().value = state
    }

    private fun handleTeachersTutorshipFailure(failure: TeachersTutorshipFailure) {
        state.apply { loading = false }
        getViewState().value = state
        // Only the repository case is handled; it becomes an error transition, while the state has
        // already been posted with loading off.
        when (failure) {
            is TeachersTutorshipFailure.Repository -> getViewTransition().value =
                handleRepositoryError(failure.error)
        }
    }

    fun getTeachersTime(teacherId: Int, startDate: String, endDate: String, datetomapos: String) {
        timesState.apply { loading = true }
        getViewState().value = timesState
        getTimesTutorship.invoke(
            TimesTutorshipInput(
                teacherId,
                startDate,
                endDate,
                datetomapos
            )
        ) {
            // Loading is cleared here but not posted. Both handlers post timesState afterwards, so
            // the cleared flag reaches the view on either outcome.
            timesState.apply { loading = false }
            it.fold(::handleTeachersTimeFailure, ::handleTeachersTimeSuccess)
        }
    }

    private fun handleTeachersTimeSuccess(business: TimesTutorshipBusiness) {
        timesState.apply { availableTimes = business.toPresentation() }
        getViewState().value = timesState
    }

    private fun handleTeachersTimeFailure(failure: TimesTutorshipFailure) {
        // Re-posting shows the cleared loading flag, while availableTimes keeps whatever list it
        // held before.
        getViewState().value = timesState
        when (failure) {
            is TimesTutorshipFailure.Repository -> getViewTransition().value =
                handleRepositoryError(failure.error)
        }
    }

    fun create(
        enrollment: String,
        date: String,
        idHour: Int,
        isOnline: Boolean,
        message: String?,
        receiveReminder: Boolean
    ) {
        state.apply { loading = true }
        getViewState().value = state
        newTutorship.invoke(
            NewTutorshipInput(
                enrollment, date, idHour, isOnline, message, receiveReminder
            )
        ) {
            // Loading is cleared and posted before folding, so an error transition or OnCreateOk
            // arrives after progress has stopped.
            state.apply { loading = false }
            getViewState().value = state
            it.fold(::handleCreateFailure, ::handleCreateSuccess)
        }
    }

    private fun handleCreateFailure(failure: NewTutorshipFailure) {
        when (failure) {
            is NewTutorshipFailure.Repository -> getViewTransition().value =
                handleRepositoryError(failure.error)
        }
    }

    /**
     * The use case yields Unit on success, so only the transition carries the outcome.
     */
    private fun handleCreateSuccess(unit: Unit) {
        getViewTransition().value = NewTutorshipViewTransition.OnCreateOk
    }

    /**
     * Repository failures map to error transitions: Unauthorized forwards its error payload, and
     * RepositoryException passes its message as text. A null message becomes the string "null"
     * through toString.
     */
    private fun handleRepositoryError(failure: RepositoryFailure): NewTutorshipViewTransition {
        return when (failure) {
            is RepositoryFailure.NoInternet -> NewTutorshipViewTransition.ShowNoInternetError
            is RepositoryFailure.ServerError -> NewTutorshipViewTransition.ShowServerError
            is RepositoryFailure.Unknown -> NewTutorshipViewTransition.ShowUnknownError
            is RepositoryFailure.Unauthorized -> NewTutorshipViewTransition.ShowUnauthorizedError(
                failure.error
            )
            is RepositoryFailure.RepositoryException -> NewTutorshipViewTransition.ShowExceptionError(failure.message.toString())
        }
    }

    fun getRelatingTo() {
        state.apply { loading = true }
        getViewState().value = state

        getInfoSession.invoke(Unit) {
            state.apply { loading = false }
            getViewState().value = state
            it.fold(::handleInfoSessionFailure, ::handleInfoSessionSuccess)
        }
    }

    private fun handleInfoSessionSuccess(business: InfoSessionBusiness) {
        // Related students are filled only once. A later successful call leaves an existing list,
        // and its selections, untouched.
        if (state.relatedStudents.isEmpty()) {
            state.relatedStudents = business.toPresentationRelatedStudent()
            getViewState().value = state
        }
    }

    private fun handleInfoSessionFailure(failure: InfoSessionFailure) {
        when (failure) {
            is InfoSessionFailure.Repository -> getViewTransition().value =
                handleRepositoryError(failure.error)
        }
    }

    // Marks only the given student as selected and clears the teachers loaded for the previous one
    fun setRelatedStudent(relatedStudentViewEntity: RelatedStudentViewEntity) {
        // The list that map builds is thrown away; the flags change on the existing entries, which
        // is why the state is re-posted below.
        state.relatedStudents.map {
            it.selected = it == relatedStudentViewEntity
        }
        // A new teacher list must then be loaded through getTeachersTutorship for the newly
        // selected student.
        state.teachers = emptyList()
        getViewState().value = state
    }
}
