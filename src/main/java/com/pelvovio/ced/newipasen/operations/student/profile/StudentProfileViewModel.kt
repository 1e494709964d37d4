/*
 * Runs the student profile screen: it loads the profile once, asks whether the photo may be
 * changed, and then drives a camera-or-gallery, crop, choose-photo flow. Results reach the view as
 * `viewState` updates (loading and data) or as one-off `viewTransition` events. Between launching
 * an external intent and receiving its result, the chosen files and URIs are kept in private
 * fields. `handlePictureDataResult` later reads those fields, so it must follow the launch that
 * set them. Request codes 1, 2 and 3 route a result to the camera, gallery and crop branches.
 */
package com.pelvovio.ced.newipasen.operations.student.profile

import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore

import com.pelvovio.ced.commons_android.BitmapUtils
import com.pelvovio.ced.commons_android.FileManager
import com.pelvovio.ced.data.preferences.SecurePreference
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.student.profile.GetStudentProfile
import com.pelvovio.ced.domain.operations.student.profile.GetStudentProfileFailure
import com.pelvovio.ced.domain.operations.student.profile.StudentProfileBusiness
import com.pelvovio.ced.domain.operations.student.profile.StudentProfileError
import com.pelvovio.ced.domain.operations.student.profile.StudentProfileInput
import com.pelvovio.ced.domain.operations.student.profilePhoto.checkChangeProfilePhoto.CheckChangeProfilePhoto
import com.pelvovio.ced.domain.operations.student.profilePhoto.checkChangeProfilePhoto.CheckChangeProfilePhotoBusiness
import com.pelvovio.ced.domain.operations.student.profilePhoto.checkChangeProfilePhoto.CheckChangeProfilePhotoFailure
import com.pelvovio.ced.domain.operations.student.profilePhoto.checkChangeProfilePhoto.CheckChangeProfilePhotoInput
import com.pelvovio.ced.newipasen.base.AnalyticsManager
import com.pelvovio.ced.newipasen.base.BaseViewModel

import java.io.File

class StudentProfileViewModel(
    private val getStudentProfile: GetStudentProfile,
    private val securePreference: SecurePreference,
    private val bitmapUtils: BitmapUtils,
    private val fileManager: FileManager,
    private val checkChangeProfilePhotoUseCase: CheckChangeProfilePhoto,
    private val analyticsManager: AnalyticsManager
) :
    BaseViewModel<StudentProfileViewState, StudentProfileViewTransition>() {

    // Used when invoking the camera
    private var capturedImageFile: File? = null

    // URI used in case of taking a picture
    private var capturedImageUri: Uri? = null
    /**
     * Source image of the latest crop launch, set for both camera and gallery.
     * `handleCropCanceled` reuses it so a canceled crop still goes on with the uncropped picture.
     */
    private var uriForCrop: Uri? = null
    // The crop app writes the cropped picture into this file
    private var croppedImageFile: File? = null

    /**
     * Built on first access from the current `viewState`, or newly made if that state is another
     * type. The same instance is then mutated and posted again, so its fields persist between
     * calls.
     */
    private val state: StudentProfileViewState.StudentProfile by lazy {
        (viewState.value as? StudentProfileViewState.StudentProfile)
            ?: StudentProfileViewState.StudentProfile()
    }
    /**
     * Works like `state`, but holds the photo-permission check's loading flag. Posting it replaces
     * whatever state `viewState` held before.
     */
    private val updatePhotoState: StudentProfileViewState.UpdatePhoto by lazy {
        (viewState.value as? StudentProfileViewState.UpdatePhoto)
            ?: StudentProfileViewState.UpdatePhoto()
    }

    private val stateInit: StudentProfileViewState.InitProfile
            by lazy { StudentProfileViewState.InitProfile() }

    // Obtener el alumno.
    fun getStudentProfile(enrollment: String) {
        // Solo hacemos una vez la llamada
        if (state.data.isEmpty()) {
            // Loading is posted before the request so the view can show progress while it runs.
            state.loading = true
            viewState.value = state
            getStudentProfile.invoke(
                StudentProfileInput(
                    enrollment
                )
            ) { either ->
                state.loading = false
                // Loading is cleared and posted before the fold, so the error transition or
                // success state comes after it.
                viewState.value = state
                either.fold(::handleError, ::handleSuccess)
            }
        }
    }

    //region Error Handling
    /***********************************************************************************************
     * Error Handling
     **********************************************************************************************/

    private fun handleError(getStudentProfileFailure: GetStudentProfileFailure) {
        // Known domain errors and repository failures go to separate handlers.
        when (getStudentProfileFailure) {
            is GetStudentProfileFailure.Repository ->
                handleRepositoryError(getStudentProfileFailure.error)
            is GetStudentProfileFailure.Know ->
                handleKnowError(getStudentProfileFailure.error)
        }
    }

    private fun handleKnowError(error: StudentProfileError) {
        // The domain error is passed as it is, and the view decides how to present it.
        viewTransition.value = StudentProfileViewTransition.ShowKnowError(error)
    }

    private fun handleRepositoryError(error: RepositoryFailure) {
        // Each repository failure becomes its own transition. Only `Unauthorized` and
        // `RepositoryException` carry details to the view.
        when(error) {
            is RepositoryFailure.ServerError ->
                viewTransition.value = StudentProfileViewTransition.ShowServerError
            is RepositoryFailure.Unauthorized ->
                viewTransition.value = StudentProfileViewTransition.ShowUnauthorizedError(error.error)
            is RepositoryFailure.Unknown ->
                viewTransition.value = StudentProfileViewTransition.ShowUnknownError
            is RepositoryFailure.NoInternet ->
                viewTransition.value = StudentProfileViewTransition.ShowNoInternetError
            is RepositoryFailure.RepositoryException ->
                viewTransition.value = StudentProfileViewTransition.ShowExceptionError(error.message.toString())
        }
    }
    //endregion

    private fun handleSuccess(studentProfileBusiness: StudentProfileBusiness) {
        // Once `data` is filled, `getStudentProfile` skips any later request because its `isEmpty`
        // guard is no longer met.
        state.success = true
        state.data = studentProfileBusiness.toPresentation()
        viewState.value = state
    }

    /**
     * Must run before the photo flow. Only the `OnSetProfilePhoto` result lets the view start the
     * camera or gallery.
     */
    fun checkChangeProfilePhoto(enrollment: String) {
        updatePhotoState.loading = true
        viewState.value = updatePhotoState
        checkChangeProfilePhotoUseCase.invoke(CheckChangeProfilePhotoInput(enrollment)) { either ->
            updatePhotoState.loading = false
            viewState.value = updatePhotoState
            either.fold(::handleCheckChangeFailure, ::handleCheckChangeSuccess)
        }
    }

    private fun handleCheckChangeSuccess(business: CheckChangeProfilePhotoBusiness) {
        // The business flag alone picks between allowing and refusing the photo change.
        viewTransition.value = if(business.hasPermission) {
            StudentProfileViewTransition.OnSetProfilePhoto
        } else {
            StudentProfileViewTransition.OnSetProfilePhotoNotAllowed
        }
    }

    private fun handleCheckChangeFailure(failure: CheckChangeProfilePhotoFailure) {
        // The only failure variant handled here is `Repository`, which reuses the profile's
        // repository error mapping.
        when (failure) {
            is CheckChangeProfilePhotoFailure.Repository -> {
                handleRepositoryError(failure.error)
            }
        }
    }

    /**
     *  Open the camera in order to take a new picture
     */
    fun openCamera(timeInMillis: Long) {
        // The name comes from the caller's time value, so 12345 gives "12345.jpg".
        capturedImageFile = fileManager.createFileInSharedFolder("$timeInMillis.jpg")
        capturedImageFile?.let {
            // A content URI is needed because the camera app, not this process, writes the file.
            capturedImageUri = fileManager.getContentUriFromFile(it)
        }

        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // With `EXTRA_OUTPUT` the camera writes the full image to this URI, so the camera branch
        // reads the file and ignores the result intent's data.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, capturedImageUri)
        viewTransition.value = StudentProfileViewTransition.OnOpenCamera(intent)
    }

    private fun openCrop(uri: Uri) {
        // The crop output goes to a new file in the shared folder, so the source image is kept.
        // The grants let the crop app read the input URI and write the output URI.
        croppedImageFile = fileManager.createFileInSharedFolder("crop_${System.currentTimeMillis()}.jpg")
        // Stays null if the file could not be created, and then no output or `ClipData` is
        // attached.
        val outputUri = croppedImageFile?.let { fileManager.getContentUriFromFile(it) }
        val intent = Intent("com.android.camera.action.CROP")
        val fileFlags =
            Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
        intent.addFlags(fileFlags)
        intent.setDataAndType(uri, "image/*")
        // Putting the output URI in `ClipData` makes the read/write grant flags cover it as well
        // as the data URI.
        outputUri?.let { intent.clipData = ClipData.newRawUri("", it) }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri)
        viewTransition.value = StudentProfileViewTransition.OnOpenCrop(intent)
    }

    /**
     *  Open a gallery selector
     */
    fun openGallery() {
        // The picked document's URI comes back as `data.data` in the gallery branch, code 2.
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        intent.putExtra("return-data", true)
        viewTransition.value = StudentProfileViewTransition.OnOpenGallery(intent)
    }

    /**
     * Callback called after the result of the camera, the gallery or the crop
     */
    fun handlePictureDataResult(requestCode: Int, data: Intent?, idEnrollment: String) {
        // These codes must match the ones the view used when it launched each intent. Any other
        // code is ignored.
        when (requestCode) {
            // Camera
            1 -> {
                // The file is already loaded, so we have to resize it
                if (capturedImageUri != null && capturedImageFile != null) {

                    // The captured file is scaled in place before cropping, and scaling is skipped
                    // if either the URI or the file is missing.
                    bitmapUtils.scaleImageFile(
                        capturedImageUri!!,
                        capturedImageFile!!
                    )
                }
                // Kept even when null, so a canceled crop after a failed capture emits nothing.
                uriForCrop = capturedImageUri
                capturedImageUri?.let { capturedImageUri ->
                    openCrop(capturedImageUri)
                }
            }
            // Gallery
            2 -> {
                data?.data?.let {
                    // The gallery URI is used as the crop source directly, with no scaling step.
                    uriForCrop = it
                    openCrop(it)
                }
            }
            // Crop
            3 -> {
                // The cropped picture is read from the output file. A crop app that wrote nothing
                // there is read from the URI in its result; with neither, nothing is emitted.
                val croppedUri = croppedImageFile?.takeIf { it.length() > 0 }
                    ?.let { fileManager.getContentUriFromFile(it) }
                (croppedUri ?: data?.data)?.let {
                    // For example, if the crop app left `croppedImageFile` at 0 bytes, the file is
                    // skipped and the URI from `data.data` is used instead.
                    goToChoosePhoto(idEnrollment, it)
                }
            }
        }
    }

    fun handleCropCanceled(idEnrollment: String) {
        // Falls back to the uncropped source from the latest crop launch. Nothing happens if none
        // was recorded.
        goToChoosePhoto(idEnrollment, uriForCrop)
    }

    private fun goToChoosePhoto(idEnrollment: String, uri: Uri?) {
        // The URI is decoded to a bitmap and written to a new file for the next screen. If
        // decoding returns null, no transition is emitted.
        uri?.let { uri ->
            bitmapUtils.uriToBitmap(uri)?.let { bitmap ->
                viewTransition.value =
                    StudentProfileViewTransition.GoToChoosePhotoFragment(
                        idEnrollment,
                        bitmapUtils.bitmapToFile(bitmap)
                    )
            }
        }
    }
}
