package com.pelvovio.ced.data.operations.student.profilePhoto.checkChangeProfilePhoto

import com.pelvovio.ced.domain.operations.student.profilePhoto.checkChangeProfilePhoto.CheckChangeProfilePhotoBusiness

/**
 * Returns [CheckChangeProfilePhotoBusiness] from [CheckChangeProfilePhotoResponse] data class.
 */
fun CheckChangeProfilePhotoResponse.toDomain(): CheckChangeProfilePhotoBusiness {
    // A null payload or a null flag both map to false, so permission is granted only on an
    // explicit true.
    return CheckChangeProfilePhotoBusiness(
        hasPermission = data?.hasPermission ?: false
    )
}
