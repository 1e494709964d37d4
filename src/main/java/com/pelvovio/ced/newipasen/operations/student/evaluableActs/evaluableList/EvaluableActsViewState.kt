/*
 * Models the states of an evaluable-acts screen as one sealed hierarchy, so a `when` over it can
 * cover every case. Each state is Parcelable, so it can be written to and restored from a Parcel.
 * Each state carries a list of view entities, and most of them also carry a loading flag.
 */
package com.pelvovio.ced.newipasen.operations.student.evaluableActs.evaluableList

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.pelvovio.ced.newipasen.operations.student.evaluableActs.evaluableFilter.EvaluableActsFilterSubjectViewEntity
import com.pelvovio.ced.newipasen.operations.student.evaluableActs.evaluableList.adapter.EvaluationTermPageAdapterConfiguration

sealed class EvaluableActsViewState : Parcelable {

    @Parcelize
    data class EvaluationTerms(var data:List<EvaluationTermPageAdapterConfiguration>? = null,
                               var loading:Boolean = false,
                               var fromNotification:Boolean = false): EvaluableActsViewState()

    /**
     * Unlike the other states, data defaults to an empty list instead of null, while filteredList
     * stays null until it is set.
     */
    @Parcelize
    data class SubjectsFilter(var data:List<EvaluableActsFilterSubjectViewEntity> = emptyList<EvaluableActsFilterSubjectViewEntity>(),
                              var filteredList:List<EvaluableActsEvalutationViewEntity>? = null): EvaluableActsViewState()

    @Parcelize
    data class EvaluableActs(var data:List<EvaluableActsEvalutationViewEntity>? = null,
                             var loading:Boolean = false,
                             var fromNotification:Boolean = false): EvaluableActsViewState()

    /**
     * Unlike the terms and acts states, this one has no fromNotification flag.
     */
    @Parcelize
    data class EvaluableSubjects(var data:List<EvaluableSubjectItemViewEntity>? = null,
                             var loading:Boolean = false): EvaluableActsViewState()

}
