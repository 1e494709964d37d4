/*
 * Loads a student's schedule once, merges it with stored subject colors and publishes it as one
 * mutable Schedule state, while failures go out as one-off transitions. A successful fetch passes
 * to updateSubjectColors, which reads saved colors, assigns the schedule's subjects, publishes the
 * mapped data and then saves the colors back.
 */
package com.pelvovio.ced.newipasen.operations.student.schedule

import androidx.annotation.VisibleForTesting
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.student.schedule.GetSchedule
import com.pelvovio.ced.domain.operations.student.schedule.ScheduleBusiness
import com.pelvovio.ced.domain.operations.student.schedule.ScheduleFailure
import com.pelvovio.ced.domain.operations.student.schedule.ScheduleInput
import com.pelvovio.ced.domain.operations.subjectColor.GetSubjectColor
import com.pelvovio.ced.domain.operations.subjectColor.SetSubjectColor
import com.pelvovio.ced.domain.operations.subjectColor.SubjectColorBusiness
import com.pelvovio.ced.newipasen.base.BaseViewModel
import com.pelvovio.ced.newipasen.operations.student.schedule.ScheduleViewState.Schedule
import com.pelvovio.ced.newipasen.operations.updateAssignment

class ScheduleViewModel(
    private val getSchedule: GetSchedule,
    private val getSubjectColor: GetSubjectColor,
    private val setSubjectColor: SetSubjectColor
) : BaseViewModel<ScheduleViewState, ScheduleViewTransition>() {

    /**
     * Built on first access from the current view state or a fresh Schedule, then kept as the
     * single instance that every later apply mutates and republishes.
     */
    val state: Schedule by lazy {
        viewState.value as? Schedule ?: Schedule()
    }

    /**
     * Read by handleSucces when mapping, and left unchanged if saved colors can't be read.
     */
    var colors = SubjectColorBusiness()

    fun getSchedule(
        enrollment: String
    ) {
        // Once data holds entries, later calls return without fetching again.
        if (state.data.isNullOrEmpty()) {
            viewState.value = state.apply { loading = true }
            getSchedule.invoke(
                params = ScheduleInput(enrollment = enrollment)
            ) { result ->
                viewState.value = state.apply { loading = false }
                // A failure becomes a transition, and a schedule goes through the color lookup
                // before it is shown.
                result.fold(
                    ::handleFailure,
                    ::updateSubjectColors
                )
            }
        }
    }

    @VisibleForTesting
    fun handleFailure(failure: ScheduleFailure) {
        // The when must cover every ScheduleFailure subtype, so a new subtype needs a branch here.
        viewTransition.value = when (failure) {
            is ScheduleFailure.Repository -> handleRepositoryFailure(failure.error)
        }
    }

    @VisibleForTesting
    fun handleSucces(business: ScheduleBusiness) {
        viewState.value = state.apply {
            // Maps with the colors field as it stands, so callers must set colors before calling
            // this.
            data = business.toPresentation(colors)
        }
    }

    private fun handleRepositoryFailure(failure: RepositoryFailure): ScheduleViewTransition =
        when (failure) {
            is RepositoryFailure.NoInternet -> ScheduleViewTransition.OnNoInternetError
            is RepositoryFailure.Unauthorized -> ScheduleViewTransition.OnUnauthorizedError(error = failure.error)
            is RepositoryFailure.ServerError -> ScheduleViewTransition.OnServerError
            is RepositoryFailure.RepositoryException -> ScheduleViewTransition.OnRepositoryException(failure.message)
            else -> ScheduleViewTransition.OnUnknownError
        }

    @VisibleForTesting
    fun updateSubjectColors(schedule: ScheduleBusiness) {
        getSubjectColor.invoke(Unit) { result ->
            result.fold({
                // If saved colors can't be read, the schedule is still shown with the colors
                // already held.
                handleSucces(schedule)
            }) {
                handleGetSubjectColorsSuccess(
                    it,
                    schedule
                )
            }
        }
    }

    @VisibleForTesting
    fun handleGetSubjectColorsSuccess(
        colors: SubjectColorBusiness,
        schedule: ScheduleBusiness
    ) {
        // Subject names, with null taken as empty, are handed to updateAssignment before anything
        // reads these colors.
        colors.updateAssignment(schedule.data.map { it.subject.orEmpty() })
        this.colors = colors
        // Must come after the field is set, since handleSucces maps with this.colors.
        handleSucces(schedule)
        // Saving runs after the view is updated, and its result is not checked.
        setSubjectColor.invoke(colors)
    }
}
