/*
 * Parcelable states of the student profile screen: an initial load with optional entries, a loaded
 * profile with success and loading flags, and a photo-upload loading flag.
 */
package com.pelvovio.ced.newipasen.operations.student.profile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * All properties are var, so a state can be changed in place instead of copied.
 */
sealed class StudentProfileViewState : Parcelable {
    @Parcelize
    data class InitProfile(
        var initBack: Boolean = false,
        var data: List<StudentProfileViewEntity>? = null
    ) : StudentProfileViewState()

    @Parcelize
    data class StudentProfile(
        var success: Boolean = false,
        var data: List<StudentProfileViewEntity> = emptyList(),
        var loading: Boolean = false
    ) : StudentProfileViewState()

    @Parcelize
    data class UpdatePhoto(var loading: Boolean = false) : StudentProfileViewState()
}
