/*
 * Result of the photo-change check: a single permission flag.
 */
package com.pelvovio.ced.domain.operations.student.profilePhoto.checkChangeProfilePhoto

data class CheckChangeProfilePhotoBusiness(
    val hasPermission: Boolean,
)
