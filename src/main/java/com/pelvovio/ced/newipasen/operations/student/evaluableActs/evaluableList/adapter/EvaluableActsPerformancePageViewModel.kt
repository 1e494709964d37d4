/*
 * Loads and filters the evaluable activities of one evaluation term for display. `setTermConfig`
 * and `setColorizedSubjects` store context first. `getEvaluableActsForThisEvaluation` then calls
 * `GetEvaluableActs`, and its callback turns a failure into a view transition, or turns a success
 * into a stored business object plus a colored presentation list. `filterData` narrows that list
 * by the subjects selected in `stateFilter`. Both state objects are single instances changed in
 * place and reassigned to `viewState` after each change so observers are notified. Colors come
 * from `listColorizedSubjects` at the moment a load succeeds, so they must be set before that.
 */
package com.pelvovio.ced.newipasen.operations.student.evaluableActs.evaluableList.adapter

import android.util.Log
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.student.evaluableActs.EvaluableActsBusiness
import com.pelvovio.ced.domain.operations.student.evaluableActs.EvaluableActsFailure
import com.pelvovio.ced.domain.operations.student.evaluableActs.EvaluableActsInput
import com.pelvovio.ced.domain.operations.student.evaluableActs.GetEvaluableActs
import com.pelvovio.ced.newipasen.base.BaseViewModel
import com.pelvovio.ced.newipasen.operations.student.evaluableActs.evaluableDetail.toPresentationDetail
import com.pelvovio.ced.newipasen.operations.student.evaluableActs.evaluableFilter.EvaluableActsFilterSubjectViewEntity
import com.pelvovio.ced.newipasen.operations.student.evaluableActs.evaluableList.EvaluableActsEvalutationViewEntity
import com.pelvovio.ced.newipasen.operations.student.evaluableActs.evaluableList.EvaluableActsViewState
import com.pelvovio.ced.newipasen.operations.student.evaluableActs.evaluableList.EvaluableActsViewTransition
import com.pelvovio.ced.newipasen.operations.student.evaluableActs.evaluableList.EvaluableSubjectItemViewEntity
import com.pelvovio.ced.newipasen.operations.student.evaluableActs.evaluableList.EvaluableSubjectViewEntity
import com.pelvovio.ced.newipasen.operations.student.evaluableActs.evaluableList.getBusinessActivityPerformance
import com.pelvovio.ced.newipasen.operations.student.evaluableActs.evaluableList.toPresentation

class EvaluableActsPerformancePageViewModel(
    val getEvaluableActivitiesFromThisTerm: GetEvaluableActs
) : BaseViewModel<EvaluableActsViewState, EvaluableActsViewTransition>() {

   /**
    * Created on first access, reusing `viewState`'s current value only if it is an
    * `EvaluableActs`, otherwise a fresh one. The same instance is kept afterwards, even when
    * `viewState` later holds the filter state.
    */
   val state :  EvaluableActsViewState.EvaluableActs by lazy {
        viewState.value as? EvaluableActsViewState.EvaluableActs
                ?: EvaluableActsViewState.EvaluableActs()
    }
    /**
     * Same lazy reuse as `state`, but for the subject filter. Its `data` holds every subject with
     * its selection flag.
     */
    val stateFilter : EvaluableActsViewState.SubjectsFilter by lazy {
        viewState.value as? EvaluableActsViewState.SubjectsFilter
            ?: EvaluableActsViewState.SubjectsFilter()
    }

    private var enrollment: String? = null
    private var idConvo: Int = 0
    private var evaluationName: String = ""
    private var isEvaluationActive: Boolean = false
    /**
     * The unfiltered presentation list from the last successful load. `filterData` derives from it
     * and does nothing while it is empty.
     */
    var viewEntityData: List<EvaluableActsEvalutationViewEntity> = emptyList()
    var evaluableActsBusinessData:   EvaluableActsBusiness? = null
    /**
     * Supplies per-subject colors to `toPresentation` when a load succeeds.
     */
    private var listColorizedSubjects = emptyList<EvaluableSubjectItemViewEntity>()
    private var fromNotification: Boolean = false

    fun setTermConfig(
        enrollment : String,
        idConvo: Int,
        fromNotification: Boolean,
        evaluationName: String,
        isEvaluationActive: Boolean
    ){
        Log.d("EvalAct", "EvaluableActsPerformancePageViewModel setTermConfig");
        this.enrollment = enrollment
        this.fromNotification = fromNotification
        this.idConvo = idConvo
        this.evaluationName = evaluationName
        this.isEvaluationActive = isEvaluationActive
    }
    fun setColorizedSubjects( colorizedSubjects:  List<EvaluableSubjectItemViewEntity>){
        Log.d("EvalAct", "EvaluableActsPerformancePageViewModel setColorizedSubjects: $colorizedSubjects");
        listColorizedSubjects = colorizedSubjects
    }

    /**
     * Resets the state objects in place rather than replacing them. With `state.data` null, the
     * next `getEvaluableActsForThisEvaluation` fetches again instead of only refiltering.
     */
    fun clearStates(){
        state.data = null
        state.loading = false
        state.fromNotification = false
        stateFilter.data = emptyList()
        stateFilter.filteredList = null
        viewEntityData = emptyList()
        evaluableActsBusinessData = null
        listColorizedSubjects = emptyList()
    }

    /**
     * The `enrollment` and `idconvo` arguments drive the request, not the values stored by
     * `setTermConfig`.
     */
    fun getEvaluableActsForThisEvaluation(enrollment : String, idconvo: Int, fromNotification: Boolean) {
        Log.d("EvalAct", "EvaluableActsPerformancePageViewModel getEvaluableActsForThisEvaluation idconvo: $idconvo");
        // Already loaded: only reapply the subject filter
        if (state.data != null && !state.data!!.isEmpty()) {
            filterData()
            return
        }
        // The loading flag is published before the request so the view can show progress.
        state.loading = true
        state.fromNotification = fromNotification
        viewState.value = state
        getEvaluableActivitiesFromThisTerm(EvaluableActsInput(enrollment,idconvo)) {
                // Loading is cleared and published before the result is handled, so the error
                // transition or filtered data arrives after it.
                state.loading = false
                viewState.value = state
                it.fold(
                    ::handleEvaluableActsForThisEvaluationError,
                    ::handleEvaluableActsForThisEvaluationSuccess
                )
            }

    }


    private fun handleEvaluableActsForThisEvaluationError(evaluableActsFailure: EvaluableActsFailure){
        Log.d("EvalAct", "EvaluableActsPerformancePageViewModel handleEvaluableActsForThisEvaluationError evaluableActsFailure: $evaluableActsFailure");
        // Only the repository failure case exists here. Its inner error picks the transition.
        when(evaluableActsFailure){
            is EvaluableActsFailure.Repository -> handleRepositoryError(evaluableActsFailure.error)
        }
    }

    private fun handleRepositoryError(error: RepositoryFailure) {

        // Maps each `RepositoryFailure` kind to one transition. `Unauthorized` forwards its
        // payload, and `RepositoryException` forwards its message as text.
        viewTransition.value =
            when(error){
                is RepositoryFailure.Unauthorized -> {
                    EvaluableActsViewTransition.ShowUnauthorizedError(
                        error.error
                    )

                }
                is RepositoryFailure.Unknown -> {
                    EvaluableActsViewTransition.ShowUnknownError
                }
                is RepositoryFailure.ServerError -> {
                    EvaluableActsViewTransition.ShowServerError
                }
                is RepositoryFailure.NoInternet -> {
                    EvaluableActsViewTransition.ShowNoInternetError
                }
                is RepositoryFailure.RepositoryException -> EvaluableActsViewTransition.ShowExceptionError(error.message.toString())
            }
    }

    private fun handleEvaluableActsForThisEvaluationSuccess(business:  EvaluableActsBusiness){
       evaluableActsBusinessData = business
        // Keeps both the business object, used later by `onClickAct`, and its presentation `data`,
        // used as the source for filtering.
        viewEntityData = business.toPresentation(EvaluableSubjectViewEntity(list = listColorizedSubjects)).data

        // Applies any subject selection already saved, so fresh data is shown filtered.
        filterData()
        Log.d("EvalAct", "EvaluableActsPerformancePageViewModel handleEvaluableActsForThisEvaluationSuccess business: $business");
    }
    fun saveFilterState(filterData: List<EvaluableActsFilterSubjectViewEntity>){
        Log.d("EvalAct", "EvaluableActsPerformancePageViewModel saveFilterState filterData: $filterData");
        // Only stores the selection. Nothing changes on screen until `filterData` runs.
        stateFilter.data = filterData
    }

    fun filterData(){
        if(viewEntityData.isEmpty()) return
        // Example: Math selected and Art not gives `["Math"]`. Each evaluation then keeps only its
        // Math items, and evaluations left with no items stay in the list with an empty item list.
        val filteredSubjects = stateFilter.data.filter { subject: EvaluableActsFilterSubjectViewEntity -> subject.isSelected }.map { it.name}
        // No subject selected means no filtering
        val filteredList = if(filteredSubjects.isEmpty()) viewEntityData else{
            viewEntityData.map { EvaluableActsEvalutationViewEntity(
                it.evaluation,
                it.isFinal,
                it.isActive,
                 it.items.filter { item-> filteredSubjects.contains(item.subject) }
            )   }
        }
        // Both states get the same list and are published in turn, so `viewState` ends up holding
        // `stateFilter`.
        state.data = filteredList
        viewState.value = state
        stateFilter.filteredList = filteredList
        viewState.value = stateFilter
        Log.d("EvalAct", "EvaluableActsPerformancePageViewModel filterData filteredSubjects: $filteredSubjects");
    }

    fun onClickAct(activityId:Int,color:Int){
        Log.d("EvalAct", "EvaluableActsPerformancePageViewModel onClickAct  evalActId: $activityId color: $color");
       // Nothing is emitted when no data is loaded or the id is not found. The color is passed
       // through into the detail.
       evaluableActsBusinessData?.getBusinessActivityPerformance(activityId)?.let {
           viewTransition.value = EvaluableActsViewTransition.ShowDetail(it.toPresentationDetail(color))
       }
    }

    /**
     * Stores the starting selection like `saveFilterState`. It takes effect at the next
     * `filterData`.
     */
    fun setInitialStateFilter(initialFilterState: List<EvaluableActsFilterSubjectViewEntity>) {
        stateFilter.data = initialFilterState
    }

}
