/*
 * Known domain errors for evaluable subjects; the only case is a wrong enrollment.
 */
package com.pelvovio.ced.domain.operations.student.evaluableActs.evaluableMatters

sealed class EvaluableMattersError {
    object EnrollmentWrong : EvaluableMattersError()
}
