/*
 * Contract the data layer implements to set a student's photo, returning Unit on success.
 */
package com.pelvovio.ced.domain.operations.student.profilePhoto.setProfilePhoto

import com.pelvovio.ced.commons.data.types.Either

interface SetProfilePhotoRepository {

    suspend fun setProfilePhoto(
        params: SetProfilePhotoInput
    ):
            Either<SetProfilePhotoFailure, Unit>
}
