/*
 * Carries the enrollment, as text, that the evaluable subjects lookup is keyed on.
 */
package com.pelvovio.ced.domain.operations.student.evaluableActs.evaluableMatters

data class EvaluableMattersInput(val enrollment: String)
