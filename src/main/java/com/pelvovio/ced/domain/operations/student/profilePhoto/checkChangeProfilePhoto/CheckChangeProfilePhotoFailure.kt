/*
 * Failures the permission check can return; the only case wraps a repository failure.
 */
package com.pelvovio.ced.domain.operations.student.profilePhoto.checkChangeProfilePhoto

import com.pelvovio.ced.domain.RepositoryFailure

sealed class CheckChangeProfilePhotoFailure {
    data class Repository(val error: RepositoryFailure) : CheckChangeProfilePhotoFailure()
}
