/*
 * Loads a student's evaluable activities, their subjects with colors and the evaluation terms for
 * one enrollment, and exposes them as view states and one-off transitions. The subject chain runs
 * first: subjects are fetched, then stored colors, and the colored subject list feeds both the
 * filter and, off the optimized route, the activities request, whose results are mapped with that
 * list. Each state subtype is a single object, created lazily, mutated in place and re-posted to
 * viewState, so observers see the same instance change. Filtering reads the cached activity
 * entities without a new request, and clearStates empties the activity and filter states so the
 * next load fetches again.
 */
package com.pelvovio.ced.newipasen.operations.student.evaluableActs.evaluableList

import android.util.Log
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.student.evaluableActs.EvaluableActsBusiness
import com.pelvovio.ced.domain.operations.student.evaluableActs.EvaluableActsFailure
import com.pelvovio.ced.domain.operations.student.evaluableActs.EvaluableActsInput
import com.pelvovio.ced.domain.operations.student.evaluableActs.GetEvaluableActs
import com.pelvovio.ced.domain.operations.student.evaluableActs.evaluableMatters.EvaluableSubjectsDataBusiness
import com.pelvovio.ced.domain.operations.student.evaluableActs.evaluableMatters.EvaluableSubjectsFailure
import com.pelvovio.ced.domain.operations.student.evaluableActs.evaluableMatters.EvaluableSubjectsInput
import com.pelvovio.ced.domain.operations.student.evaluableActs.evaluableMatters.GetEvaluableSubjects
import com.pelvovio.ced.domain.operations.student.marks.MarkListInput
import com.pelvovio.ced.domain.operations.student.marks.getMarkList.GetMarkList
import com.pelvovio.ced.domain.operations.student.marks.getMarkList.MarkListBusiness
import com.pelvovio.ced.domain.operations.student.marks.getMarkList.MarkListFailure
import com.pelvovio.ced.domain.operations.subjectColor.GetSubjectColor
import com.pelvovio.ced.domain.operations.subjectColor.SetSubjectColor
import com.pelvovio.ced.domain.operations.subjectColor.SubjectColorBusiness
import com.pelvovio.ced.newipasen.base.BaseViewModel
import com.pelvovio.ced.newipasen.operations.updateAssignment
import com.pelvovio.ced.newipasen.operations.student.evaluableActs.evaluableDetail.toPresentationDetail
import com.pelvovio.ced.newipasen.operations.student.evaluableActs.evaluableFilter.EvaluableActsFilterSubjectViewEntity
import com.pelvovio.ced.newipasen.operations.student.evaluableActs.evaluableFilter.toPresentationFilter
import com.pelvovio.ced.newipasen.operations.student.evaluableActs.evaluableList.EvaluableActsViewTransition.ShowDetail
import com.pelvovio.ced.newipasen.operations.student.evaluableActs.evaluableList.EvaluableActsViewTransition.ShowExceptionError
import com.pelvovio.ced.newipasen.operations.student.evaluableActs.evaluableList.EvaluableActsViewTransition.ShowFilter
import com.pelvovio.ced.newipasen.operations.student.evaluableActs.evaluableList.EvaluableActsViewTransition.ShowNoInternetError
import com.pelvovio.ced.newipasen.operations.student.evaluableActs.evaluableList.EvaluableActsViewTransition.ShowServerError
import com.pelvovio.ced.newipasen.operations.student.evaluableActs.evaluableList.EvaluableActsViewTransition.ShowUnauthorizedError
import com.pelvovio.ced.newipasen.operations.student.evaluableActs.evaluableList.EvaluableActsViewTransition.ShowUnknownError
import com.pelvovio.ced.newipasen.operations.student.evaluableActs.evaluableList.adapter.EvaluationTermPageAdapterConfiguration

/**
 * Repository failures from the acts and subjects calls become transitions through
 * handleRepositoryError, while a term failure posts an empty term list.
 */
class EvaluableActsViewModel(
    private val getEvaluableActivitiesFromAllTerms: GetEvaluableActs,
    private val getEvaluableSubjects: GetEvaluableSubjects,
    private val getSubjectColor: GetSubjectColor,
    private val setSubjectColor: SetSubjectColor,
    private val getTermsList: GetMarkList
) : BaseViewModel<EvaluableActsViewState, EvaluableActsViewTransition>() {

    /**
     * Each of these four takes the current viewState value if it has this subtype when first read,
     * else a new default, and keeps that same object for the life of the view model.
     */
    val state: EvaluableActsViewState.EvaluableActs by lazy { (viewState.value as? EvaluableActsViewState.EvaluableActs) ?: EvaluableActsViewState.EvaluableActs() }
    val stateFilter: EvaluableActsViewState.SubjectsFilter by lazy { (viewState.value as? EvaluableActsViewState.SubjectsFilter) ?: EvaluableActsViewState.SubjectsFilter() }
    val viewPagerConfigState: EvaluableActsViewState.EvaluationTerms by lazy { (viewState.value as? EvaluableActsViewState.EvaluationTerms) ?: EvaluableActsViewState.EvaluationTerms() }
    val subjectsState: EvaluableActsViewState.EvaluableSubjects by lazy { (viewState.value as? EvaluableActsViewState.EvaluableSubjects) ?: EvaluableActsViewState.EvaluableSubjects() }
    /**
     * Set only by a successful acts load; onClickAct and onClickNotification look activities up
     * here, so a tap before that load posts nothing.
     */
    var evaluableActsBusinessData: EvaluableActsBusiness? = null
    /**
     * Built from the last business result with listSubjects; filterData filters this list, and
     * clearStates leaves it as it is.
     */
    var evaluableActsViewEntityData: List<EvaluableActsEvalutationViewEntity> = listOf()
    /**
     * Read when acts are mapped, so the subjects chain must finish before the acts load for these
     * colors to apply.
     */
    private var listSubjects: EvaluableSubjectViewEntity = EvaluableSubjectViewEntity()
    /**
     * Stored by getTerms and getEvaluableSubjects; the non-optimized route skips the acts request
     * while this is null.
     */
    private var enrollment: String? = null
    private var fromNotification = false
    /**
     * Replaced only when reading stored colors succeeds; otherwise the default object colors the
     * subjects.
     */
    private var colors = SubjectColorBusiness()

    /**
     * When true, the subjects chain stops after posting subjectsState and starts no acts request
     * from here.
     */
    var useOptimizedRoute = true

    /**
     * Leaves evaluableActsBusinessData and the entity list untouched; because state.data becomes
     * null, the next getEvaluableActs requests again instead of re-emitting.
     */
    fun clearStates() {
        state.data = null
        state.loading = false
        state.fromNotification = false
        stateFilter.data = emptyList()
        stateFilter.filteredList = null
    }

    fun onClickAct(evaluationIndex: Int, activityId: Int, color: Int) {
        Log.d("EvalAct", "EvaluableActsViewModel onClickAct activityId: $activityId")
        // A null business result, or an index and id pair with no match, posts no transition.
        evaluableActsBusinessData
            ?.getBusinessActivity(evaluationIndex, activityId)
            ?.let { viewTransition.value = ShowDetail(it.toPresentationDetail(color)) }
    }

    fun onClickNotification(activityId: Int) {
        // The flag is cleared before the lookup, so the next emission of state carries false even
        // when no activity matches.
        state.fromNotification = false
        // Looks the activity up by id alone and passes a fixed color of 0.
        evaluableActsBusinessData
            ?.getBusinessActivity(activityId)
            ?.let { viewTransition.value = ShowDetail(it.toPresentationDetail(0)) }
    }

    fun onClickFilter() {
        viewTransition.value = ShowFilter
    }

    fun getEvaluableActs(enrollment: String, fromNotification: Boolean) {
        Log.d("EvalAct", "EvaluableActsViewModel getEvaluableActs enrollment: $enrollment fromNotification: $fromNotification")
        // Already loaded: re-emit the cached state instead of requesting again
        if (state.data != null && state.data?.isEmpty() == false) {
            viewState.value = state
            return
        }
        // Loading is posted before the call and cleared in the callback before fold runs, so
        // observers see loading end ahead of the data or the error transition.
        state.loading = true
        state.fromNotification = fromNotification
        viewState.value = state

        getEvaluableActivitiesFromAllTerms(
            params = EvaluableActsInput(enrollment = enrollment)
        ) { either ->
            state.loading = false
            viewState.value = state
            either.fold(
                ::handleEvaluableActivitiesFromAllTermsError,
                ::handleEvaluableActivitiesFromAllTermsSuccess
            )
        }
    }

    /**
     * The when has only the Repository case, and its error is passed on unchanged.
     */
    private fun handleEvaluableActivitiesFromAllTermsError(evaluableActsFailure: EvaluableActsFailure) {
        Log.d("EvalAct", "EvaluableActsViewModel handleEvaluableActivitiesFromAllTermsError evaluableActsFailure: $evaluableActsFailure")
        when (evaluableActsFailure) {
            is EvaluableActsFailure.Repository -> handleRepositoryError(evaluableActsFailure.error)
        }
    }

    /**
     * Maps each repository failure to one transition; a null exception message becomes the text
     * "null" through toString.
     */
    private fun handleRepositoryError(error: RepositoryFailure) {
        viewTransition.value = when (error) {
            is RepositoryFailure.ServerError -> ShowServerError
            is RepositoryFailure.Unauthorized -> ShowUnauthorizedError(error.error)
            is RepositoryFailure.Unknown -> ShowUnknownError
            is RepositoryFailure.NoInternet -> ShowNoInternetError
            is RepositoryFailure.RepositoryException -> ShowExceptionError(error.message.toString())
        }
    }

    /**
     * Posts a transition built elsewhere on this view model's stream, so its observers handle it
     * like one of their own.
     */
    fun rerouteTransitionFromOptimizedFragment(transition: EvaluableActsViewTransition) {
        Log.d("EvalAct", "EvaluableActsViewModel rerouteTransitionFromOptimizedFragment transition: $transition")
        viewTransition.value = transition
    }

    private fun handleEvaluableActivitiesFromAllTermsSuccess(business: EvaluableActsBusiness) {
        // The previous entity list is posted first, so on a first load observers get the initial
        // empty list before the new one.
        state.data = evaluableActsViewEntityData
        viewState.value = state
        Log.d("EvalAct", "EvaluableActsViewModel handleEvaluableActivitiesFromAllTermsSuccess business: $business")
        evaluableActsBusinessData = business
        // Mapping uses listSubjects as it stands now; if subjects have not loaded, the default
        // EvaluableSubjectViewEntity is used.
        evaluableActsViewEntityData = business.toPresentation(listSubjects).data
        state.data = evaluableActsViewEntityData
        viewState.value = state
        // Filter options are rebuilt from listSubjects, so a selection stored earlier with
        // saveFilterState is replaced by a fresh list.
        stateFilter.data = listSubjects.list.toPresentationFilter()
    }

    fun initFilter() {
        viewState.value = stateFilter
    }

    fun saveFilterState(filterSubjectsData: List<EvaluableActsFilterSubjectViewEntity>) {
        // Only stores the selection; nothing is posted until filterData runs.
        stateFilter.data = filterSubjectsData
    }

    /**
     * Matches on subject name: with only A selected, an evaluation holding items of subjects A and
     * B keeps just the A item, and evaluations left without items stay in the list with empty
     * items.
     */
    fun filterData() {
        val filteredSubjects = stateFilter.data.filter {
            it.isSelected
        }.map { it.name }
        Log.d("EvalAct", "EvaluableActsViewModel filteredSubjects: $filteredSubjects")
        // No selected subject means no filter, so the whole cached list is posted.
        if (filteredSubjects.isEmpty()) {
            stateFilter.filteredList = evaluableActsViewEntityData
            viewState.value = stateFilter
        } else {
            stateFilter.filteredList = evaluableActsViewEntityData.map {
                val newItems = it.items.filter { itemViewEntity ->
                    filteredSubjects.contains(itemViewEntity.subject)
                }
                EvaluableActsEvalutationViewEntity(
                    evaluation = it.evaluation,
                    isFinal = it.isFinal,
                    isActive = it.isActive,
                    items = newItems
                )
            }
            viewState.value = stateFilter
        }
    }

    /**
     * Runs apart from the acts chain but shares enrollment and the loading flag of state with it.
     */
    fun getTerms(enrollment: String) {
        Log.d("EvalAct", "EvaluableActsViewModel getTerms enrollment: $enrollment")
        this.enrollment = enrollment
        val input = MarkListInput(enrollment = enrollment)

        state.loading = true
        viewState.value = state

        getTermsList.invoke(input) { either ->
            state.loading = false
            viewState.value = state
            either.fold(::handleFailureTerms, ::handleSuccessTerms)
        }
    }

    private fun handleSuccessTerms(termList: MarkListBusiness) {
        Log.d("EvalAct", "EvaluableActsViewModel handleSuccessTerms termList: $termList")

        // A null evaluationList sets data to null; a missing idConvo becomes 0, a missing isActive
        // false, and a null enrollment an empty string.
        viewPagerConfigState.data =
            termList.evaluationList?.map {
                EvaluationTermPageAdapterConfiguration(
                    enrollment = enrollment.orEmpty(),
                    idConvo = it.idConvo ?: 0,
                    evaluationName = it.evaluation,
                    isActive = it.isActive ?: false
                )
            }
        viewState.value = viewPagerConfigState
    }

    /**
     * No error transition is posted here; observers get an empty term list instead.
     */
    private fun handleFailureTerms(termsListFailure: MarkListFailure) {
        Log.d("EvalAct", "EvaluableActsViewModel handleFailureTerms termsListFailure: $termsListFailure")
        viewPagerConfigState.data = listOf()
        viewState.value = viewPagerConfigState
    }

    /**
     * Enrollment and fromNotification are stored even on the early return, so a later
     * non-optimized acts request uses the latest values; with acts already loaded nothing is
     * requested or posted.
     */
    fun getEvaluableSubjects(enrollment: String, fromNotification: Boolean) {
        Log.d("EvalAct", "EvaluableActsViewModel getEvaluableSubjects enrollment: $enrollment")
        this.enrollment = enrollment
        this.fromNotification = fromNotification
        if (state.data != null && state.data?.isEmpty() == false) {
            return
        }
        state.loading = true
        viewState.value = state

        getEvaluableSubjects.invoke(EvaluableSubjectsInput(enrollment)) { either ->
            state.loading = false
            viewState.value = state
            // On success the chain goes on through updateSubjectColors and then
            // storeColorizedSubjectsAndCallForEvaluableActivities.
            either.fold(::handleErrorSubject, ::updateSubjectColors)
        }
    }

    private fun storeColorizedSubjectsAndCallForEvaluableActivities(evaluableActivitySubjectsListBusiness: EvaluableSubjectsDataBusiness) {
        Log.d("EvalAct", "EvaluableActsViewModel storeColorizedSubjectsAndCallForEvaluableActivities (useOptimizedRoute: $useOptimizedRoute) evaluableActivitySubjectsListBusiness: $evaluableActivitySubjectsListBusiness")
        Log.d("EvalAct", "EvaluableActsViewModel storeColorizedSubjectsAndCallForEvaluableActivities this.listSubjects: $listSubjects")
        Log.d("EvalAct", "EvaluableActsViewModel storeColorizedSubjectsAndCallForEvaluableActivities this.colors: $colors")
        // Reads this.colors, so colors must be set before this point for the mapping to use them.
        listSubjects = evaluableActivitySubjectsListBusiness.toPresentation(colors)
        stateFilter.data = listSubjects.list.toPresentationFilter()
        Log.d("EvalAct", "EvaluableActsViewModel storeColorizedSubjectsAndCallForEvaluableActivities stateFilter.data: ${stateFilter.data}")
        Log.d("EvalAct", "EvaluableActsViewModel storeColorizedSubjectsAndCallForEvaluableActivities this.listSubjects2: $listSubjects")

        // The optimized route posts the subjects and stops, leaving acts to whichever caller
        // invokes getEvaluableActs.
        if (useOptimizedRoute) {
            subjectsState.apply {
                Log.d("EvalAct", "EvaluableActsViewModel storeColorizedSubjectsAndCallForEvaluableActivities subjectsState.apply: ${listSubjects.list}")
                data = listSubjects.list
                viewState.value = this
            }
            return
        }

        // Otherwise acts load with the stored enrollment and notification flag, and
        // getEvaluableActs may only re-emit cached data.
        enrollment?.let {
            getEvaluableActs(it, fromNotification)
        }
    }

    private fun handleErrorSubject(evaluableSubjectsFailure: EvaluableSubjectsFailure) {
        Log.d("EvalAct", "EvaluableActsViewModel handleErrorSubject evaluableSubjectsFailure: $evaluableSubjectsFailure")
        // A Know failure posts nothing; observers see only the loading flag cleared by the
        // callback.
        when (evaluableSubjectsFailure) {
            is EvaluableSubjectsFailure.Repository -> handleRepositoryError(evaluableSubjectsFailure.error)
            is EvaluableSubjectsFailure.Know -> Unit
        }
    }

    private fun updateSubjectColors(evaluableActivitySubjectsListBusiness: EvaluableSubjectsDataBusiness) {
        Log.d("EvalAct", "EvaluableActsViewModel updateSubjectColors evaluableActivitySubjectsListBusiness: $evaluableActivitySubjectsListBusiness")
        // A failure to read stored colors is not reported; subjects are still built with the
        // current colors.
        getSubjectColor.invoke(Unit) { either ->
            either.fold(
                {
                    storeColorizedSubjectsAndCallForEvaluableActivities(evaluableActivitySubjectsListBusiness)
                },
                { handleGetSubjectColorsSuccess(it, evaluableActivitySubjectsListBusiness) }
            )
        }
    }

    private fun handleGetSubjectColorsSuccess(
        colors: SubjectColorBusiness,
        evaluableSubjects: EvaluableSubjectsDataBusiness
    ) {
        Log.d("EvalAct", "EvaluableActsViewModel handleGetSubjectColorsSuccess colors: $colors")
        Log.d("EvalAct", "EvaluableActsViewModel handleGetSubjectColorsSuccess evaluableSubjects: $evaluableSubjects")
        val subjectsList = evaluableSubjects.data.map { it.subject }
        // The assignment is updated with this response's subject names before the colors are
        // cached and used, and the same object is saved through setSubjectColor only after the
        // list is built.
        colors.updateAssignment(
            subjects = subjectsList
        )
        this.colors = colors
        storeColorizedSubjectsAndCallForEvaluableActivities(evaluableSubjects)
        setSubjectColor.invoke(colors)
    }
}
