/*
 * Holds the two multipart parts that createRequest builds and the service sends.
 */
package com.pelvovio.ced.data.operations.student.profilePhoto.setProfilePhoto

import okhttp3.MultipartBody
import okhttp3.RequestBody

data class SetProfilePhotoRequest(
    val enrollment: RequestBody,
    val photo: MultipartBody.Part
)
