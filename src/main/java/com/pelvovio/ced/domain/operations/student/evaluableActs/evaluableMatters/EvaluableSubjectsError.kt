/*
 * Closed error set for subject lookups; EnrollmentWrong is its only case.
 */
package com.pelvovio.ced.domain.operations.student.evaluableActs.evaluableMatters

sealed class EvaluableSubjectsError {
    object EnrollmentWrong : EvaluableSubjectsError()
}
