/*
 * Loads a student's mark list for an enrollment, combines it with stored subject colours and
 * publishes it as view state, while failures and navigation go out as view transitions. A
 * successful getMarkCall leads to updateSubjectColors, which fetches colours.
 * handleGetSubjectColorsSuccess then assigns colours to the subjects, keeps them, publishes the
 * marks through handleSucces and saves them with setSubjectColor. The loaded business data is held
 * both in businessData and in state.dataBusiness, so goToDetail can use either.
 */
package com.pelvovio.ced.newipasen.operations.student.marks.markList

import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.student.marks.MarkListInput
import com.pelvovio.ced.domain.operations.student.marks.getMarkCall.GetMarkCall
import com.pelvovio.ced.domain.operations.student.marks.getMarkCall.MarkCallFailure
import com.pelvovio.ced.domain.operations.student.marks.getMarkList.MarkListBusiness
import com.pelvovio.ced.domain.operations.subjectColor.GetSubjectColor
import com.pelvovio.ced.domain.operations.subjectColor.SetSubjectColor
import com.pelvovio.ced.domain.operations.subjectColor.SubjectColorBusiness
import com.pelvovio.ced.newipasen.base.BaseViewModel
import com.pelvovio.ced.newipasen.operations.updateAssignment
import com.pelvovio.ced.newipasen.operations.student.marks.markDetail.toPresentationDetail

class MarkListViewModel(
        private val getMarkCall: GetMarkCall,
        private val getSubjectColor: GetSubjectColor,
        private val setSubjectColor: SetSubjectColor)
    : BaseViewModel<MarkListViewState, MarkListViewTransition>() {

    //Domain//

    private var businessData : MarkListBusiness? = null
    /**
     * Starts empty and is replaced once stored colours load; handleSucces maps subjects with
     * whatever is held here.
     */
    private var colors: SubjectColorBusiness = SubjectColorBusiness()

    /**
     * Exposes the held data for reading or restoring from outside; when it is null, goToDetail
     * falls back to state.dataBusiness.
     */
    fun getBusinessData(): MarkListBusiness? {
        return this.businessData
    }

    fun setBusinessData(businessData: MarkListBusiness?) {
        this.businessData = businessData
    }

    //State//

    val state: MarkListViewState.Evaluations by lazy {
        // Resolved once, on first access: reuses the Evaluations already in viewState, else a new
        // one; later code mutates this one object and reassigns it so viewState reports each
        // change.
        viewState.value as? MarkListViewState.Evaluations ?: MarkListViewState.Evaluations()
    }

    //Functions//

    fun getMarkList(enrollment: String) {
        // Fetches only when no evaluations are shown yet, so a state that already carries data
        // skips the call.
        if (state?.data.isNullOrEmpty()) {
            viewState.value = state.apply { loading = true }
            getMarkCall(MarkListInput(enrollment)) {
                // Loading is cleared before the result is handled, so neither the failure path nor
                // the success path needs to clear it.
                viewState.value = state.apply { loading = false }
                it.fold(::handleFailure, ::updateSubjectColors)
            }
        }
    }

    internal fun handleFailure(failure: MarkCallFailure) {
        viewTransition.value = when (failure) {
            is MarkCallFailure.Repository -> handleRepositoryFailure(failure.error)//TODO resto de error?
        }
    }

    /**
     * Any subtype not matched here becomes OnUnknownError.
     */
    private fun handleRepositoryFailure(repository: RepositoryFailure): MarkListViewTransition = when (repository) {
        is RepositoryFailure.NoInternet -> MarkListViewTransition.OnNoInternetError
        is RepositoryFailure.Unauthorized -> MarkListViewTransition.OnUnathorizedError(repository.error)
        is RepositoryFailure.ServerError -> MarkListViewTransition.OnServerError
        is RepositoryFailure.RepositoryException -> MarkListViewTransition.OnRepositoryException(repository.message)
        else -> MarkListViewTransition.OnUnknownError
    }

    internal fun handleSucces(business: MarkListBusiness) {
        businessData = business

        // Storing the business data in the state lets goToDetail build details even when
        // businessData is null.
        val state = state.apply { dataBusiness = business }

        if (businessData == null && state.data != null && state.data!!.isNotEmpty()) {
            viewState.value = state
        } else {
            val presentation = business.toPresentation(colors)

            viewState.value = state.apply {
                data = presentation.evaluationList
            }
        }
    }

    fun goToDetail(subject: SubjectViewEntity) {
        if (businessData != null) {
            // The else branch emits null if state.dataBusiness or its detail mapping is null.
            viewTransition.value = MarkListViewTransition.GoToDetail(businessData!!.toPresentationDetail(subject))
        } else {
            viewTransition.value = state.dataBusiness?.let {
                it.toPresentationDetail(subject)?.let { entity -> MarkListViewTransition.GoToDetail(entity) }
            }
        }
    }

    internal fun updateSubjectColors(marks: MarkListBusiness) {
        getSubjectColor(Unit) {
            // A colour lookup failure still shows the marks, using the colours already held.
            it.fold({ handleSucces(marks) }, { handleGetSubjectColorsSuccess(it, marks) })
        }
    }

    /**
     * Subject names are gathered across all evaluations, e.g. [A, B] and [B] give [A, B, B], with
     * null names as empty strings. Colours are kept before handleSucces so the presentation uses
     * them, then saved.
     */
    internal fun handleGetSubjectColorsSuccess(colors: SubjectColorBusiness, marks: MarkListBusiness) {
        // Assign colors to every subject name found across all evaluations
        marks.evaluationList?.let { evaluations ->
            colors.updateAssignment(evaluations.flatMap { it.subjectList ?: emptyList() }.map { it.name ?: "" })
        }
        this.colors = colors
        handleSucces(marks)
        setSubjectColor(colors)
    }
}
