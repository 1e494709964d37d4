/*
 * Query values for the evaluable acts call; idConvo may stay null.
 */
package com.pelvovio.ced.data.operations.student.evaluableActs

data class EvaluableActsRequest(
    val enrollment: String,
    var idConvo: Int? = null
)
