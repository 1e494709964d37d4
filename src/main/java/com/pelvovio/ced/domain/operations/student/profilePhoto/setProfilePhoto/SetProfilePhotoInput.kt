/*
 * Input for setting the photo: the enrollment and the photo file.
 */
package com.pelvovio.ced.domain.operations.student.profilePhoto.setProfilePhoto

import java.io.File

data class SetProfilePhotoInput(
    val enrollment: String,
    val photo: File
)
