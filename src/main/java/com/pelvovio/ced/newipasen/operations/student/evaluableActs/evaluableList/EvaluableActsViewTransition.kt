/*
 * Defines one-off events for the evaluable-acts screen: an error of some kind, opening a detail,
 * or showing the filter. Events with no payload are singleton objects; the others are classes that
 * hold the value to show.
 */
package com.pelvovio.ced.newipasen.operations.student.evaluableActs.evaluableList

import com.pelvovio.ced.newipasen.operations.student.evaluableActs.evaluableDetail.EvaluableActDetailViewEntity

sealed class EvaluableActsViewTransition {
    object ShowNoInternetError: EvaluableActsViewTransition()
    /**
     * The error text is nullable, so whatever shows it must handle null.
     */
    class ShowUnauthorizedError(val error: String?) : EvaluableActsViewTransition()
    object ShowServerError: EvaluableActsViewTransition()
    object ShowUnknownError: EvaluableActsViewTransition()
    class ShowExceptionError(val message: String) : EvaluableActsViewTransition()
    class ShowDetail(val item: EvaluableActDetailViewEntity): EvaluableActsViewTransition()
    object ShowFilter: EvaluableActsViewTransition()
}
