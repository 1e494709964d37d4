/*
 * Fetches a student profile for one enrollment by forwarding the input to
 * StudentProfileRepository.getProfile and returning its Either unchanged.
 */
package com.pelvovio.ced.domain.operations.student.profile

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.base.BaseUseCase

class GetStudentProfile (
    val repository: StudentProfileRepository
) : BaseUseCase<GetStudentProfileFailure, StudentProfileBusiness, StudentProfileInput>(){
    override suspend fun run(params: StudentProfileInput): Either<GetStudentProfileFailure, StudentProfileBusiness> = repository.getProfile(params)
}
