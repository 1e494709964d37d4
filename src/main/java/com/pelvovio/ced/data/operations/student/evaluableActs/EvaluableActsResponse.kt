/*
 * Wraps the list of evaluations returned by the call.
 */
package com.pelvovio.ced.data.operations.student.evaluableActs

data class EvaluableActsResponse(
    var data: List<EvaluableActsEvalutationResponse>
)
