/*
 * Failures setting the photo can return; the only case wraps a repository failure.
 */
package com.pelvovio.ced.domain.operations.student.profilePhoto.setProfilePhoto

import com.pelvovio.ced.domain.RepositoryFailure

sealed class SetProfilePhotoFailure {
    data class Repository(val error: RepositoryFailure) : SetProfilePhotoFailure()
}
