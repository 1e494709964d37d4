/*
 * Drives the student menu screen: it turns menu taps into navigation transitions, loads absences,
 * the schedule with subject colours and an image token for one enrollment, and runs the profile
 * photo flow. A few lazily built state objects (StudentProfile, UpdatePhoto, CookieState,
 * InitProfile) are each created once, then mutated and re-posted to viewState, so field values
 * persist between calls. The photo flow needs a set order: checkChangeProfilePhoto, then
 * openCamera or openGallery, then handlePictureDataResult with code 1 or 2, which opens the crop,
 * then code 3 or handleCropCanceled, both ending in GoToChoosePhotoFragment.
 */
package com.pelvovio.ced.newipasen.operations.student

import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import com.pelvovio.ced.commons_android.BitmapUtils
import com.pelvovio.ced.commons_android.FileManager
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.infoSession.getInfoSession.GetEnrollments
import com.pelvovio.ced.domain.operations.infoSession.getInfoSession.InfoSessionBusiness
import com.pelvovio.ced.domain.operations.student.absences.AbsencesFailure
import com.pelvovio.ced.domain.operations.student.absences.getabsences.AbsencesBusiness
import com.pelvovio.ced.domain.operations.student.absences.getabsences.GetMyAbsences
import com.pelvovio.ced.domain.operations.student.personalization.StudentPersonalizationFailure
import com.pelvovio.ced.domain.operations.student.personalization.StudentSectionPersonalizationBusiness
import com.pelvovio.ced.domain.operations.student.personalization.section.GetStudentSectionPersonalization
import com.pelvovio.ced.domain.operations.student.profilePhoto.checkChangeProfilePhoto.CheckChangeProfilePhoto
import com.pelvovio.ced.domain.operations.student.profilePhoto.checkChangeProfilePhoto.CheckChangeProfilePhotoBusiness
import com.pelvovio.ced.domain.operations.student.profilePhoto.checkChangeProfilePhoto.CheckChangeProfilePhotoFailure
import com.pelvovio.ced.domain.operations.student.profilePhoto.checkChangeProfilePhoto.CheckChangeProfilePhotoInput
import com.pelvovio.ced.domain.operations.student.schedule.GetSchedule
import com.pelvovio.ced.domain.operations.student.schedule.ScheduleBusiness
import com.pelvovio.ced.domain.operations.student.schedule.ScheduleFailure
import com.pelvovio.ced.domain.operations.student.schedule.ScheduleInput
import com.pelvovio.ced.domain.operations.login.loadToken.LoadToken
import com.pelvovio.ced.domain.operations.subjectColor.GetSubjectColor
import com.pelvovio.ced.domain.operations.subjectColor.SetSubjectColor
import com.pelvovio.ced.domain.operations.subjectColor.SubjectColorBusiness
import com.pelvovio.ced.newipasen.StudentOptionsEnum
import com.pelvovio.ced.newipasen.base.BaseViewModel
import com.pelvovio.ced.newipasen.operations.updateAssignment
import com.pelvovio.ced.newipasen.operations.home.personalization.model.toPresentation
import com.pelvovio.ced.newipasen.operations.student.StudentMenuViewState.*
import com.pelvovio.ced.newipasen.operations.student.StudentMenuViewTransition.*
import com.pelvovio.ced.newipasen.operations.student.absences.receivedAbsences.toPresentation
import com.pelvovio.ced.newipasen.operations.student.selectorstudent.toPresentation
import com.pelvovio.ced.newipasen.views.viewEntity.toStudentOptionPresentation
import java.io.File

class StudentMenuViewModel(
        private val checkChangeProfilePhotoUseCase: CheckChangeProfilePhoto,
        private val getMyAbsences: GetMyAbsences,
        private val getSchedule: GetSchedule,
        private val getCookieImage: LoadToken,
        private val fileManager: FileManager,
        private val bitmapUtils: BitmapUtils,
        private val getEnrollments: GetEnrollments,
        private val getSubjectColor: GetSubjectColor,
        private val setSubjectColor: SetSubjectColor,
        private val getStudentSectionPersonalization: GetStudentSectionPersonalization


) : BaseViewModel<StudentMenuViewState, StudentMenuViewTransition>() {

    /**
     * One shared instance for the whole ViewModel; every update mutates it and assigns the same
     * object back to viewState, so fields not reset by initData keep their earlier values.
     */
    private val state: StudentProfile by lazy {
        StudentProfile()
    }

    /**
     * Resolved only on first access: it reuses viewState's value if that is already an
     * UpdatePhoto, otherwise makes a new one, and that instance is kept from then on.
     */
    private val updatePhotoState: UpdatePhoto by lazy {
        when (val value = viewState.value) {
            is UpdatePhoto -> value
            else -> UpdatePhoto()
        }
    }

    /**
     * Same first-access rule as updatePhotoState, for the state that carries the image token.
     */
    private val tokenState: CookieState by lazy {
        when (val value = viewState.value) {
            is CookieState -> value
            else -> CookieState()
        }
    }

    /**
     * Source image handed to the crop step, kept so handleCropCanceled can still continue with the
     * uncropped picture.
     */
    private var uriForCrop: Uri? = null
    /**
     * Set by openCamera and read when the camera result (request code 1) arrives.
     */
    private var capturedImageUri: Uri? = null
    private var capturedImageFile: File? = null
    // The crop app writes the cropped picture into this file
    private var croppedImageFile: File? = null
    /**
     * Starts as an empty SubjectColorBusiness and is replaced only when getSubjectColor succeeds;
     * handleScheduleSuccess always reads this field.
     */
    private var colors: SubjectColorBusiness = SubjectColorBusiness()


    /**
     * Emitted by checkState instead of the profile state once an enrollment is known.
     */
    private val stateInit: InitProfile by lazy {
        InitProfile()
    }

    /**
     * Matches item.id against the enum ids; any id with no match, including unknown ones, falls
     * through to OnCenterOptions.
     */
    fun onClickItem(item: StudentMenuViewEntity) {
        viewTransition.value = when (item.id) {
            StudentOptionsEnum.PROFILE.id -> OnStudentProfile
            StudentOptionsEnum.MARKS.id -> OnMarks
            StudentOptionsEnum.EVAL_ACT.id -> OnCourse
            StudentOptionsEnum.OBSERVATIONS.id -> OnObservations
            StudentOptionsEnum.CONTRARY_BEHAVIORS.id -> OnContraryBehaviors
            StudentOptionsEnum.SCHOOL_SERVICES.id -> OnSchoolServices
            StudentOptionsEnum.SCHEDULE.id -> OnSchedule
            StudentOptionsEnum.ABSENCES.id -> OnAbsences
            StudentOptionsEnum.TUTORS.id -> OnTutorships
            StudentOptionsEnum.PICK_POINT.id -> OnPickPoint
            StudentOptionsEnum.ENROLLMENT.id -> OnEnrrolment
            StudentOptionsEnum.AUTHORIZATIONS.id -> OnAuthorization
            StudentOptionsEnum.AUTH_PEOPLE.id -> OnPerson
            StudentOptionsEnum.TEXTBOOKS.id -> OnTextBooks
            StudentOptionsEnum.REQUEST_TUTORSHIP.id -> OnRequestTutorships
            StudentOptionsEnum.TUTORSHIP_AGENDA.id -> OnAgenda
            StudentOptionsEnum.MANAGEMENT.id -> OnManagement
            StudentOptionsEnum.CENTER.id -> OnCenter
            else -> OnCenterOptions
        }

    }

    fun onClickSchedule(pos: Int) {
        viewTransition.value = OnWeekSchedule(pos)
    }

    /**
     * Absences and schedule are cleared to null first, so "not loaded yet" (null) differs from
     * "load failed" (empty list set by the failure handlers); the token request always runs and
     * its failure is ignored.
     */
    fun initData(enrollment: String, shouldGetAbsences: Boolean = true, shouldGetSchedule: Boolean = true) {
        viewState.value = state.also {
            it.absencesData = null
            it.scheduleData = null
            it.enrrolment = enrollment
        }
        if (shouldGetAbsences) {
            getMyAbsences.invoke(enrollment) {
                it.fold(::handleGetAbsencesFailure, ::handleGetAbsencesSuccess)
            }
        }
        if (shouldGetSchedule) {
            getSchedule(ScheduleInput(enrollment)) {
                // A successful schedule is not shown directly; it goes through updateSubjectColors
                // so that colours are resolved before rendering.
                it.fold(::handleScheduleFailure, ::updateSubjectColors)
            }
        }
        getCookieImage.invoke(Unit) { result ->
            result.toRightValueOrNull()?.let {
                viewState.value = tokenState.also { state ->
                    state.tokenImage = it.token
                }
            }
        }
    }

    private fun handleScheduleSuccess(scheduleSubjects: ScheduleBusiness) {
        viewState.value = state.also { it.scheduleData = scheduleSubjects.data.toStudentOptionPresentation(colors) }
    }

    /**
     * Sets an empty list so a failed load shows as an empty schedule rather than one still
     * pending.
     */
    private fun handleScheduleFailure(failure: ScheduleFailure): ScheduleFailure {
        viewState.value = state.also { it.scheduleData = listOf() }
        return failure
    }

    private fun handleGetAbsencesSuccess(absences: AbsencesBusiness) {
        viewState.value = state.also { it.absencesData = absences.toPresentation() }
    }

    private fun handleGetAbsencesFailure(failure: AbsencesFailure) {
        viewState.value = state.also { it.absencesData = listOf() }
    }

    /**
     * If colours cannot be read, the schedule is still rendered with whatever colors currently
     * holds.
     */
    private fun updateSubjectColors(schedule: ScheduleBusiness) {
        getSubjectColor.invoke(Unit){
            it.fold(
                {
                    handleScheduleSuccess(schedule)
                },
                {
                    handleGetSubjectColorsSuccess(it, schedule)
                }
            )
        }
    }

    /**
     * Subject names are gathered with null turned into "", the assignment is updated for them, and
     * this.colors is set before handleScheduleSuccess because that method reads the field; the
     * updated colours are saved last.
     */
    private fun handleGetSubjectColorsSuccess(colors: SubjectColorBusiness, schedule: ScheduleBusiness) {
        val subjects = schedule.data.map {
            it.subject.orEmpty()
        }
        colors.updateAssignment(subjects)
        this.colors = colors
        handleScheduleSuccess(schedule)
        setSubjectColor.invoke(colors)
    }

    /**
     * Loading is switched on before the request and off again before the result is handled,
     * whatever its outcome.
     */
    fun checkChangeProfilePhoto(enrollment: String) {
        viewState.value = updatePhotoState.also {
            it.loading = true
        }
        checkChangeProfilePhotoUseCase(CheckChangeProfilePhotoInput(enrollment)) {
            viewState.value = updatePhotoState.also {
                it.loading = false
            }
            it.fold(::handlecheckChangeFailure, ::handlecheckChangeSucces)
        }
    }

    private fun handlecheckChangeSucces(checkChange: CheckChangeProfilePhotoBusiness) {
        viewTransition.value = if (checkChange.hasPermission) OnSetProfilePhoto else OnSetProfilePhotoNotAllowed
    }

    /**
     * Only the Repository failure case is mapped to a transition here.
     */
    private fun handlecheckChangeFailure(failure: CheckChangeProfilePhotoFailure) {
        when (failure) {
            is CheckChangeProfilePhotoFailure.Repository -> {
                viewTransition.value = handleRepositoryFailure(failure.error)
            }
        }
    }

    /**
     * Maps each repository failure kind to an error transition; Unauthorized and
     * RepositoryException carry their payload along, and any other kind becomes OnUnknownError.
     */
    fun handleRepositoryFailure(failure: RepositoryFailure): StudentMenuViewTransition {
        return when (failure) {
            is RepositoryFailure.NoInternet -> OnNoInternetError
            is RepositoryFailure.ServerError -> OnServerError
            is RepositoryFailure.Unauthorized -> OnUnauthorizedError(failure.error)
            is RepositoryFailure.RepositoryException -> OnRepositoryException(failure.message)
            else -> OnUnknownError
        }
    }

    /**
     * The capture file is named after cont, e.g. cont = 42 gives "42.jpg"; if no file is created,
     * capturedImageUri keeps its previous value and that is what goes into EXTRA_OUTPUT.
     */
    fun openCamera(cont: Long) {
        capturedImageFile = fileManager.createFileInSharedFolder("$cont.jpg")
        capturedImageFile?.let {
            capturedImageUri = fileManager.getContentUriFromFile(it)
        }
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).also {
            it.putExtra(MediaStore.EXTRA_OUTPUT, capturedImageUri)
        }
        viewTransition.value = OnOpenCamera(takePictureIntent)
    }

    /**
     * A timestamped file name gives each crop its own output file, so a new crop never writes over
     * an earlier result.
     */
    private fun openCrop(contentUri: Uri) {
        croppedImageFile = fileManager.createFileInSharedFolder("crop_${System.currentTimeMillis()}.jpg")
        val outputUri = croppedImageFile?.let { fileManager.getContentUriFromFile(it) }
        val cropIntent = Intent("com.android.camera.action.CROP").also {
            // The crop activity reads the input URI and writes the output URI, so it needs read
            // and write access; the output travels in the clip data so the write grant covers it.
            it.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            it.setDataAndType(contentUri, "image/*")
            // The output target is a new file, so a completed crop keeps the source image.
            outputUri?.let { uri -> it.clipData = ClipData.newRawUri("", uri) }
            it.putExtra(MediaStore.EXTRA_OUTPUT, outputUri)
        }

        viewTransition.value = OnOpenCrop(cropIntent)
    }

    /**
     * The "return-data" extra is added to the document-picker intent; the picked image comes back
     * as data.data under request code 2.
     */
    fun openGallery() {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).also {
            it.putExtra("return-data", true)
        }
        viewTransition.value = OnOpenGallery(intent)
    }

    // Request codes: 1 camera capture, 2 gallery pick, 3 crop result
    fun handlePictureDataResult(requestCode: Int, data: Intent?, idEnrollment: String) {
        // Code 1 passes the captured URI and file to scaleImageFile, then crops the captured URI;
        // code 2 crops the picked URI; an unknown code, or a null URI or intent, does nothing.
        when (requestCode) {
            1 -> {
                capturedImageUri?.let {
                    capturedImageFile?.let { it1 ->
                        bitmapUtils.scaleImageFile(it, it1)
                    }
                }
                uriForCrop = capturedImageUri
                capturedImageUri?.let {
                    openCrop(it)
                }
            }
            2 -> data?.data?.let {
                uriForCrop = it
                openCrop(it)
            }
            // The crop result is read from the output file, or from the returned intent when the
            // crop app wrote nothing there, rather than from uriForCrop.
            3 -> (croppedImageFile?.takeIf { it.length() > 0 }?.let { fileManager.getContentUriFromFile(it) }
                ?: data?.data)?.let { goToChoosePhoto(idEnrollment, it) }
        }
    }

    /**
     * On cancel, the flow continues with the source given to the crop, so the user still reaches
     * the choose-photo screen with the uncropped image.
     */
    fun handleCropCanceled(idEnrollment: String) {
        goToChoosePhoto(idEnrollment, uriForCrop)
    }

    /**
     * A null URI or a bitmap that cannot be decoded ends the flow with no transition; otherwise
     * the bitmap is written to a file and passed on with the enrollment.
     */
    private fun goToChoosePhoto(idenrollment: String, uri: Uri?) {
        uri?.let {
            bitmapUtils.uriToBitmap(uri)?.let { bitmap ->
                viewTransition.value = GoToChoosePhotoFragment(idenrollment,
                        bitmapUtils.bitmapToFile(bitmap))
            }
        }
    }

    /**
     * When initData has already stored an enrollment, InitProfile is emitted with initBack false
     * and that enrollment; otherwise the shared profile state is posted again.
     */
    fun checkState() {
        state.enrrolment?.let {
            stateInit.also { init ->
                init.initBack = false
                init.enrrolment = it
                viewState.value = init
            }
        } ?: run {
            viewState.value = state
        }
    }

    /**
     * Only a successful result that is an InfoSessionBusiness is used; failures and other result
     * types are silently dropped.
     */
    fun getStudents() {
        getEnrollments.invoke(Unit) {
            (it.toRightValueOrNull() as? InfoSessionBusiness)?.let { enrollments ->
                handleSucess(enrollments)
            }
        }
    }

    /**
     * The student list is stored on the photo state object, so it shares that instance with the
     * loading flag set by checkChangeProfilePhoto.
     */
    private fun handleSucess(enrollments: InfoSessionBusiness) {
        updatePhotoState.let { uptState ->
            uptState.studentList = enrollments.toPresentation()
            viewState.value = uptState
        }
    }

    /**
     * Success writes the section data into the shared profile state; failure only fires an error
     * transition and leaves the earlier section data in place.
     */
    fun getSectionPersonalization() {
        getStudentSectionPersonalization.invoke(Unit) {
            it.fold(::handleSectionPersonalizationFailure,::handleSectionPersonalizationSuccess
            )
        }
    }

    private fun handleSectionPersonalizationFailure(failure: StudentPersonalizationFailure) {
        viewTransition.value = OnGetPersonalizationError
    }

    private fun handleSectionPersonalizationSuccess(section: StudentSectionPersonalizationBusiness) {
        viewState.value = state.also {
            it.sectionPersonalization = section.toPresentation().data
        }
    }

    /**
     * Plain navigation trigger, with no state change.
     */
    fun goToNewMessage() {
        viewTransition.value = OnNewMessage
    }

    fun goToNewCommunication() {
        viewTransition.value = OnNewCommunication
    }

    fun goToRequestTutorship() {
        viewTransition.value = OnRequestTutorship
    }
}
