/*
 * Lists the one-shot outcomes of the photo flow. OnSuccess follows upload plus session refresh,
 * and the others mirror repository failure kinds, two carrying optional messages.
 */
package com.pelvovio.ced.newipasen.operations.student.choosephoto

sealed class ChoosePhotoViewTransition {
    object OnSuccess: ChoosePhotoViewTransition()

    object OnNoInternet: ChoosePhotoViewTransition()
    object OnServerError: ChoosePhotoViewTransition()
    data class OnUnauthorized(val message: String?) : ChoosePhotoViewTransition()
    data class OnRepositoryException(val message: String?) : ChoosePhotoViewTransition()
    object OnUnknown: ChoosePhotoViewTransition()
}
