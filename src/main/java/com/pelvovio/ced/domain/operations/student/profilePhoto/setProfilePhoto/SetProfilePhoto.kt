/*
 * Use case that hands a student's new photo file to the repository; success carries only Unit, so
 * callers learn just whether it worked.
 */
package com.pelvovio.ced.domain.operations.student.profilePhoto.setProfilePhoto

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.base.BaseUseCase

class SetProfilePhoto(
    private val repository: SetProfilePhotoRepository
) : BaseUseCase<SetProfilePhotoFailure, Unit, SetProfilePhotoInput>() {

    override suspend fun run(
        params: SetProfilePhotoInput
    ): Either<SetProfilePhotoFailure, Unit> = repository.setProfilePhoto(params)
}
