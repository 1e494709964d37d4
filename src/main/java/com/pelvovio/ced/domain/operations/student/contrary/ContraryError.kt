/*
 * Known domain errors for contrary operations; EnrollmentWrong is the only case.
 */
package com.pelvovio.ced.domain.operations.student.contrary

sealed class ContraryError {
    object EnrollmentWrong : ContraryError()
}
