/*
 * Sealed set of evaluable-acts errors whose only case is EnrollmentWrong.
 */
package com.pelvovio.ced.domain.operations.student.evaluableActs

sealed class EvaluableActsError {
    object EnrollmentWrong : EvaluableActsError()
}
