/*
 * One-off events for the student profile screen: network, auth, server, known and exception
 * errors; whether setting a photo is allowed; intents for camera, gallery and crop; and navigation
 * to photo choice with an enrollment id and a file. Unlike the view states, these are not
 * Parcelable.
 */
package com.pelvovio.ced.newipasen.operations.student.profile

import android.content.Intent

import com.pelvovio.ced.domain.operations.student.profile.StudentProfileError

import java.io.File

sealed class StudentProfileViewTransition {
    object ShowNoInternetError : StudentProfileViewTransition()
    /**
     * The error text may be null, so handlers need a fallback message.
     */
    data class ShowUnauthorizedError(val error: String?) : StudentProfileViewTransition()
    object ShowServerError : StudentProfileViewTransition()
    object ShowUnknownError : StudentProfileViewTransition()

    /**
     * ShowKnowError and ShowExceptionError are plain classes, so two events with equal contents
     * are not equal, unlike the data-class variants.
     */
    class ShowKnowError(val error: StudentProfileError) : StudentProfileViewTransition()
    class ShowExceptionError(val message: String) : StudentProfileViewTransition()

    object OnSetProfilePhoto : StudentProfileViewTransition()
    object OnSetProfilePhotoNotAllowed : StudentProfileViewTransition()
    data class OnOpenCamera(val intent: Intent) : StudentProfileViewTransition()
    data class OnOpenGallery(val intent: Intent) : StudentProfileViewTransition()
    data class OnOpenCrop(val intent: Intent) : StudentProfileViewTransition()

    data class GoToChoosePhotoFragment(val idEnrollment: String, val photo: File) :
        StudentProfileViewTransition()
}
