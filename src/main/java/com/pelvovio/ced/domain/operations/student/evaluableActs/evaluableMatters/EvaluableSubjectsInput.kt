/*
 * Input for the evaluable subjects lookup, carrying only the enrollment string.
 */
package com.pelvovio.ced.domain.operations.student.evaluableActs.evaluableMatters

data class EvaluableSubjectsInput(val enrollment: String)
