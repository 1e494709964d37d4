/*
 * Response envelope for the photo-permission check, with its mapping to the domain model.
 */
package com.pelvovio.ced.data.operations.student.profilePhoto.checkChangeProfilePhoto

import com.pelvovio.ced.domain.operations.student.profilePhoto.checkChangeProfilePhoto.CheckChangeProfilePhotoBusiness

data class CheckChangeProfilePhotoResponse(var data: CheckChangeProfilePhotoDataResponse?)

/**
 * A null data field and a null hasPermission both map to false, so a body of {"data":null} means
 * no permission.
 */
fun CheckChangeProfilePhotoResponse.toDomain(): CheckChangeProfilePhotoBusiness {
    return CheckChangeProfilePhotoBusiness(hasPermission = data?.hasPermission ?: false)
}
