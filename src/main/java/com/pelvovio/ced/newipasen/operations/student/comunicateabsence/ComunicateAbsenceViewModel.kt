/*
 * Drives the absence-reporting screen. It keeps one mutable ComunicateAbsence state object,
 * changes its flags as the user picks dates, options, time ranges and a comment, and republishes
 * that same object to viewState after each change. Validation is layered: onCheckDates sets
 * datesOk and rangeTimeOk, onCheckButtons sets checkOk, and onCheckFields combines them with the
 * comment, so those flags must be current before onCheckFields reads them. Submitting builds a
 * ComunicateAbsenceInput from the state and turns the result into view transitions. A second state
 * object holds the related students loaded through getInfoSession and tracks which one is
 * selected.
 */
package com.pelvovio.ced.newipasen.operations.student.comunicateabsence

import com.pelvovio.ced.commons.text.toDate
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.infoSession.getInfoSession.GetInfoSession
import com.pelvovio.ced.domain.operations.infoSession.getInfoSession.InfoSessionBusiness
import com.pelvovio.ced.domain.operations.infoSession.getInfoSession.InfoSessionFailure
import com.pelvovio.ced.domain.operations.student.absences.AbsencesError
import com.pelvovio.ced.domain.operations.student.absences.AbsencesFailure
import com.pelvovio.ced.domain.operations.student.absences.comunicateabsence.ComunicateAbsence
import com.pelvovio.ced.domain.operations.student.absences.comunicateabsence.ComunicateAbsenceInput
import com.pelvovio.ced.newipasen.base.BaseViewModel
import com.pelvovio.ced.newipasen.operations.comunications.newMessage.RelatedStudentViewEntity
import com.pelvovio.ced.newipasen.operations.comunications.newMessage.toPresentationRelatedStudent
import com.pelvovio.ced.newipasen.operations.student.rangetime.ScheduleDayViewEntity

import java.util.Date
import java.util.concurrent.TimeUnit

class ComunicateAbsenceViewModel(
    private val comunicateAbsence: ComunicateAbsence,
    private val getInfoSession: GetInfoSession
) : BaseViewModel<ComunicateAbsenceViewState, ComunicateAbsenceViewTransition>() {

    /**
     * On first read this takes the state already in viewState if it has the right type, otherwise
     * a new one. After that the same instance is mutated and reassigned, and viewState is never
     * consulted again.
     */
    private val stateLazy = lazy { (viewState.value as? ComunicateAbsenceViewState.ComunicateAbsence) ?: ComunicateAbsenceViewState.ComunicateAbsence() }
    private val state get() = stateLazy.value

    /**
     * Kept apart from the absence state, and viewState holds only one of them at a time, so
     * publishing either one replaces the other as the current view state.
     */
    private val stateRelateStudentLazy = lazy { (viewState.value as? ComunicateAbsenceViewState.RelateStudentList) ?: ComunicateAbsenceViewState.RelateStudentList() }
    private val stateRelateStudent get() = stateRelateStudentLazy.value

    fun onCheckFields(comment: String) {
        // An empty comment forces false. Otherwise the result depends on datesOk and checkOk as
        // last computed, not recomputed here.
        state.fieldsNotEmpty = comment.isNotEmpty() && state.datesOk && state.checkOk
        viewState.value = state
    }

    fun onCheckDates(){
        // Time ranges chosen earlier belong to the old dates, so any recheck discards them.
        state.selectedRangeTimes = emptyList()
        val startDate = state.startDate
        val endDate = state.endDate

        if(startDate.isNullOrEmpty() || endDate.isNullOrEmpty()){
            state.datesOk = false
            viewState.value = state
            return
        }

        // True when start is before or equal to end. A date that toDate cannot parse makes its
        // comparison count as false.
        state.datesOk = startDate.toDate()?.before(state.endDate?.toDate()) ?: false || startDate.toDate()?.equals(state.endDate?.toDate()) ?: false

        // An unparsable date falls back to the current time before the span is measured.
        checkDiffenceBetweenDates(
            state.startDate?.toDate() ?: Date(),
            state.endDate?.toDate() ?: Date()
        )

        viewState.value = state
    }

    fun onCheckButtons(firstRadioButton: Boolean, secondRadioButton: Boolean, comment: String){
        // The first option means no time ranges, so any chosen ranges are dropped. The second
        // option is valid only once ranges exist.
        if (firstRadioButton) state.selectedRangeTimes = emptyList()

        state.checkOk = (firstRadioButton || (secondRadioButton && !state.selectedRangeTimes.isNullOrEmpty()))
        onCheckFields(comment)
    }

    fun setDateRange(dateRange : List<ScheduleDayViewEntity>){
        state.selectedRangeTimes = dateRange
        viewState.value = state
    }

    fun onEnableRangeTimeButton(enable: Boolean){
        state.rangeTimeOk = enable
        viewState.value = state
    }

    fun onComunicateAbsence(enrollment: String, observations: String?, dateRangeSelected : Boolean){
        state.loading = true
        viewState.value = state

        // Section codes are sent only for the range option; otherwise null. A missing start date
        // is sent as an empty string.
        val codeSection  = if(dateRangeSelected) state.selectedRangeTimes?.map { it.codesection } else  null

        val rxComunicateAbsenceInput = ComunicateAbsenceInput(
            enrollment,
            state.startDate ?: "",
            state.endDate,
            observations,
            codeSection
        )

        // Loading is cleared and published before fold, so any error or success transition follows
        // a non-loading state.
        comunicateAbsence(rxComunicateAbsenceInput){ result ->
            state.loading = false
            viewState.value = state
            result.fold (::handleComunicateAbsenceError, ::handleComunicateAbsenceSuccess)
        }
    }

    fun onSelectAbsenceRangeTime(comment: String) {
        // Rechecks with the second option chosen; checkOk stays false while no ranges are
        // selected. The transition is emitted only if a start date is set.
        onCheckButtons(false, true, comment)

        val initDate = state.startDate
        initDate?.let {
            viewTransition.value = ComunicateAbsenceViewTransition.OnSelectRangeTime(it)
        }
    }

    private fun handleComunicateAbsenceError(myAbsencesFailure: AbsencesFailure) {
        when (myAbsencesFailure) {
            is AbsencesFailure.Repository -> handleRepositoryError(myAbsencesFailure.error)
            is AbsencesFailure.Know -> handleKnowError(myAbsencesFailure.error)
        }
    }

    private fun handleRepositoryError(error: RepositoryFailure) {
        when (error) {
            is RepositoryFailure.NoInternet ->  viewTransition.value = ComunicateAbsenceViewTransition.OnManageComunicateAbsenceError(ComunicateAbsenceErrorViewTransition.OnNoInternetError)

            is RepositoryFailure.ServerError -> viewTransition.value = ComunicateAbsenceViewTransition.OnManageComunicateAbsenceError(ComunicateAbsenceErrorViewTransition.OnServerError)

            is RepositoryFailure.Unauthorized -> viewTransition.value = ComunicateAbsenceViewTransition.OnManageComunicateAbsenceError(ComunicateAbsenceErrorViewTransition.OnUnathorizedError(error.error))

            is RepositoryFailure.RepositoryException -> viewTransition.value = ComunicateAbsenceViewTransition.OnManageComunicateAbsenceError(
                ComunicateAbsenceErrorViewTransition.OnRepositoryException(error.message)
            )

            else ->  viewTransition.value = ComunicateAbsenceViewTransition.OnManageComunicateAbsenceError(ComunicateAbsenceErrorViewTransition.OnUnknownError)
        }
    }

    /**
     * Only CoincidentAbsence gets a transition here.
     */
    private fun handleKnowError(error: AbsencesError) {
        when (error) {
            is AbsencesError.CoincidentAbsence -> viewTransition.value = ComunicateAbsenceViewTransition.OnManageComunicateAbsenceError(ComunicateAbsenceErrorViewTransition.OnCoincidentAbsence)
        }
    }

    private fun handleComunicateAbsenceSuccess(success: Unit) {
        state.comunicateAbsenceOk = true
        viewState.value = state
        viewTransition.value = ComunicateAbsenceViewTransition.OnComunicateAbsenceSuccess
    }

    // Time ranges can only be chosen when the absence spans less than a whole day
    private fun checkDiffenceBetweenDates(startDate: Date, endDate: Date){
        val difference = endDate.time - startDate.time
        // Conversion truncates: 23 hours gives 0 days and 24 hours gives 1. An end before the
        // start gives a negative count.
        val daysBetween = TimeUnit.DAYS.convert(difference, TimeUnit.MILLISECONDS)

        // With the numbers above, 0 days or a negative span enables range selection, while 1 day
        // or more disables it.
        state.rangeTimeOk = daysBetween < 1
        viewState.value = state
    }

    fun isEndDateBeforeStartDate(): Boolean{
        // A missing or unparsable date is compared as the current time. Equal dates return false.
        val startDate = state.startDate?.toDate() ?: Date()
        return (state.endDate?.toDate() ?: Date()).before(startDate)
    }

    fun setStartDate(startDate: String){
        state.startDate = startDate
        viewState.value = state
    }

    fun setEndDate(endDate: String?){
        state.endDate = endDate
        viewState.value = state
    }

    private fun handleInfoSessionSuccess(infoSession : InfoSessionBusiness){
        // The list is built only once; later successful calls just republish the list already
        // held.
        if(stateRelateStudent.relatedStudents.isEmpty()) {
            stateRelateStudent.relatedStudents = infoSession.toPresentationRelatedStudent()
            viewState.value = stateRelateStudent
        }else{
            viewState.value = stateRelateStudent
        }
    }

    private fun handleInfoSessionFailure(e: InfoSessionFailure) {
        // Session failures reuse the absence error transitions.
        when (e) {
            is InfoSessionFailure.Repository -> handleRepositoryError(e.error)
        }
    }

    fun getRelateStudentList(){
        // Loading is tracked on the absence state, so this publish replaces the student list until
        // a successful load republishes it.
        state.loading = true
        viewState.value = state
        getInfoSession(Unit) { result ->
            state.loading = false
            viewState.value = state
            result.fold(::handleInfoSessionFailure, ::handleInfoSessionSuccess)
        }
    }

    fun updateItem(relatedStudentViewEntity: RelatedStudentViewEntity) {
        val relatedStudentList = stateRelateStudent.relatedStudents
        // map is used only for its side effect. It selects each entry equal to the given one and
        // deselects all others.
        relatedStudentList.map { it.selected = it == relatedStudentViewEntity  }
        viewState.value =  stateRelateStudent
    }
}
