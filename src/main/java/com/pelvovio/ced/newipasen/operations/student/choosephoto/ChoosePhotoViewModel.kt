/*
 * Uploads a scaled profile photo and then refreshes the session info. Progress goes out through
 * viewState and outcomes through viewTransition. sendPicture marks loading, scales the file, and
 * calls setProfilePhoto. A successful upload chains into getInfoSession, and only that call's
 * success emits OnSuccess. Failures from either call go through handleRepositoryFailure. All state
 * updates mutate and repost the same Photo instance.
 */
package com.pelvovio.ced.newipasen.operations.student.choosephoto

import android.content.Context
import android.net.Uri
import com.pelvovio.ced.commons_android.BitmapUtils
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.infoSession.getInfoSession.GetInfoSession
import com.pelvovio.ced.domain.operations.infoSession.getInfoSession.InfoSessionBusiness
import com.pelvovio.ced.domain.operations.infoSession.getInfoSession.InfoSessionFailure
import com.pelvovio.ced.domain.operations.student.profilePhoto.setProfilePhoto.SetProfilePhoto
import com.pelvovio.ced.domain.operations.student.profilePhoto.setProfilePhoto.SetProfilePhotoFailure
import com.pelvovio.ced.domain.operations.student.profilePhoto.setProfilePhoto.SetProfilePhotoInput
import com.pelvovio.ced.newipasen.base.BaseViewModel
import java.io.File

class ChoosePhotoViewModel(
        private val setProfilePhoto: SetProfilePhoto,
        private val getInfoSession: GetInfoSession
): BaseViewModel<ChoosePhotoViewState, ChoosePhotoViewTransition>() {

    companion object {
        const val BASE_RESOLUTION = 360
    }

    /**
     * One lazily created Photo object is shared by every update, so observers keep receiving the
     * same reference with its loading flag changed.
     */
    private val state: ChoosePhotoViewState.Photo by lazy {
        ChoosePhotoViewState.Photo()
    }

    fun sendPicture(idEnrollment: String, photo: File, context: Context) {
        state.loading = true
        this.viewState.value = state
        val imageUtils = BitmapUtils(context)
        var bitmap = Uri.fromFile(photo)
        // The scaled result, not the original file, is what gets uploaded, using BASE_RESOLUTION
        // (360) as the scaling argument.
        var scalePhoto = imageUtils.scaleImageFile(bitmap,photo, BASE_RESOLUTION)

        // Loading is cleared before the fold, so the flag is already false whether the upload
        // succeeded or failed.
        setProfilePhoto(SetProfilePhotoInput(idEnrollment, scalePhoto)) { either ->
            state.loading = false
            this.viewState.value = state

            either.fold(
                    this::handleFailure,
                    this::handleSuccess
            )
        }
    }


    /**
     * This does not signal success itself; it starts the session refresh, and OnSuccess is emitted
     * only after that finishes successfully.
     */
    internal fun handleSuccess(response: Unit) {
        getInfoSession()
    }

    private fun handleFailure(failure: SetProfilePhotoFailure) {
        // Only the Repository failure case is mapped to a transition.
        when (failure) {
            is SetProfilePhotoFailure.Repository -> this.viewTransition.value =
                    handleRepositoryFailure(failure.error)
        }
    }

    /**
     * Any RepositoryFailure subtype not listed falls to OnUnknown. Only Unauthorized and
     * RepositoryException pass a message on.
     */
    private fun handleRepositoryFailure(failure: RepositoryFailure): ChoosePhotoViewTransition {
        return when (failure) {
            is RepositoryFailure.NoInternet -> ChoosePhotoViewTransition.OnNoInternet
            is RepositoryFailure.ServerError -> ChoosePhotoViewTransition.OnServerError
            is RepositoryFailure.Unauthorized -> ChoosePhotoViewTransition.OnUnauthorized(failure.error)
            is RepositoryFailure.RepositoryException -> ChoosePhotoViewTransition.OnRepositoryException(failure.message)
            else -> ChoosePhotoViewTransition.OnUnknown
        }
    }

    fun getInfoSession() {
        // Because this method takes no parameters, the call with Unit resolves to the injected use
        // case's invoke. Loading is already false here after the upload callback.
        getInfoSession(Unit){ either ->
            state.loading = false
            this.viewState.value = state
            either.fold(
                    this::handleInfoSessionError,
                    this::handleInfoSessionSuccess
            )
        }
    }

    /**
     * Emits OnSuccess and hands back the session data unchanged.
     */
    internal fun handleInfoSessionSuccess(output: InfoSessionBusiness): InfoSessionBusiness {
        this.viewTransition.value = ChoosePhotoViewTransition.OnSuccess
        return output
    }

    private fun handleInfoSessionError(failure: InfoSessionFailure) {
        when (failure) {
            is InfoSessionFailure.Repository -> this.viewTransition.value =
                    handleRepositoryFailure(failure.error)
        }
    }

}
