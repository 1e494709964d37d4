/*
 * Lists known profile errors; EnrollmentWrong is the only case, a singleton object.
 */
package com.pelvovio.ced.domain.operations.student.profile

sealed class StudentProfileError{
    object EnrollmentWrong: StudentProfileError()
}
