/*
 * Contract the data layer implements to answer the permission check; the use case delegates to it
 * directly.
 */
package com.pelvovio.ced.domain.operations.student.profilePhoto.checkChangeProfilePhoto

import com.pelvovio.ced.commons.data.types.Either

interface CheckChangeProfilePhotoRepository {

    suspend fun checkChangeProfilePhoto(
        params: CheckChangeProfilePhotoInput
    ):
            Either<CheckChangeProfilePhotoFailure, CheckChangeProfilePhotoBusiness>
}
