/*
 * Use case that asks the repository whether a student may change the profile photo, returning
 * either a failure or the permission result.
 */
package com.pelvovio.ced.domain.operations.student.profilePhoto.checkChangeProfilePhoto

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.base.BaseUseCase

class CheckChangeProfilePhoto(
    private val repository: CheckChangeProfilePhotoRepository
) : BaseUseCase<CheckChangeProfilePhotoFailure, CheckChangeProfilePhotoBusiness, CheckChangeProfilePhotoInput>() {

    /**
     * Passes the input straight to the repository and returns its answer unchanged.
     */
    override suspend fun run(
        params: CheckChangeProfilePhotoInput
    ): Either<CheckChangeProfilePhotoFailure, CheckChangeProfilePhotoBusiness> = repository.checkChangeProfilePhoto(params)
}
