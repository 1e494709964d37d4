/*
 * Defines the profile lookup contract: given an enrollment input, it returns either a failure or
 * the profile.
 */
package com.pelvovio.ced.domain.operations.student.profile

import com.pelvovio.ced.commons.data.types.Either

interface StudentProfileRepository {
    suspend fun getProfile(params: StudentProfileInput) : Either<GetStudentProfileFailure, StudentProfileBusiness>
}
