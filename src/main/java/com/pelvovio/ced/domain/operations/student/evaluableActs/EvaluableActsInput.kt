/*
 * Query parameters: required enrollment, plus idConvo, which defaults to null.
 */
package com.pelvovio.ced.domain.operations.student.evaluableActs

data class EvaluableActsInput(
    val enrollment : String,
    val idConvo : Int? = null
)
