/*
 * Splits profile failures into wrapped repository errors and known StudentProfileError cases such
 * as EnrollmentWrong.
 */
package com.pelvovio.ced.domain.operations.student.profile

import com.pelvovio.ced.domain.RepositoryFailure

sealed class GetStudentProfileFailure{
    data class Repository(val error: RepositoryFailure): GetStudentProfileFailure()

    data class Know(val error: StudentProfileError) : GetStudentProfileFailure()
}
