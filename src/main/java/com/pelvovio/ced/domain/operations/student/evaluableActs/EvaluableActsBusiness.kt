/*
 * Wraps a list of evaluation entries, empty unless one is assigned.
 */
package com.pelvovio.ced.domain.operations.student.evaluableActs

data class EvaluableActsBusiness(
    var data: List<EvaluableActsEvalutationBusiness> = emptyList()
)
