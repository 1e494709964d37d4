/*
 * Input for the permission check: only the student's enrollment string.
 */
package com.pelvovio.ced.domain.operations.student.profilePhoto.checkChangeProfilePhoto

data class CheckChangeProfilePhotoInput(
    val enrollment: String
)
