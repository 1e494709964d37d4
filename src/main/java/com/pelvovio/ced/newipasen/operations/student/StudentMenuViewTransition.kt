/*
 * Lists every outcome a student menu screen can be told to act on: the profile photo flow,
 * navigation to one of many sections, and failures. Outcomes without data are singleton objects,
 * and those needing input are data classes that carry it, such as an Intent, an enrollment id with
 * a photo file, or an index.
 */
package com.pelvovio.ced.newipasen.operations.student

import android.content.Intent
import java.io.File

/**
 * Because the class is sealed, a when over it can list every case and compile without an else
 * branch, so adding a case makes such a when fail to compile until it handles the new one.
 */
sealed class StudentMenuViewTransition{
    /**
     * These two objects are the allowed and refused results of a profile photo request.
     */
    object OnSetProfilePhoto: StudentMenuViewTransition()
    object OnSetProfilePhotoNotAllowed: StudentMenuViewTransition()

    data class OnOpenCamera(val intent: Intent) : StudentMenuViewTransition()
    data class OnOpenGallery(val intent: Intent) : StudentMenuViewTransition()
    data class OnOpenCrop(val intent: Intent) : StudentMenuViewTransition()
    /**
     * The enrollment id and the photo file travel together, so the receiver gets both from one
     * value.
     */
    data class GoToChoosePhotoFragment(val idEnrollment: String, val photo: File) : StudentMenuViewTransition()


    object OnNewMessage : StudentMenuViewTransition()
    object OnNewCommunication : StudentMenuViewTransition()
    object OnRequestTutorship : StudentMenuViewTransition()

    object OnStudentProfile : StudentMenuViewTransition()
    object OnMarks : StudentMenuViewTransition()
    object OnObservations : StudentMenuViewTransition()
    object OnCourse : StudentMenuViewTransition()
    object OnAbsences : StudentMenuViewTransition()
    object OnTutorships : StudentMenuViewTransition()
    object OnRequestTutorships : StudentMenuViewTransition()
    object OnAgenda : StudentMenuViewTransition()
    object OnPickPoint : StudentMenuViewTransition()
    object OnEnrrolment : StudentMenuViewTransition()
    object OnAuthorization : StudentMenuViewTransition()
    object OnPerson : StudentMenuViewTransition()
    object OnSchedule : StudentMenuViewTransition()
    object OnContraryBehaviors : StudentMenuViewTransition()
    object OnCenterOptions : StudentMenuViewTransition()
    object OnSchoolServices : StudentMenuViewTransition()
    object OnTextBooks : StudentMenuViewTransition()
    object OnCenter : StudentMenuViewTransition()
    object OnManagement : StudentMenuViewTransition()
    /**
     * Only these two navigation cases carry an Int, which the receiver uses to pick an evaluation
     * or a schedule.
     */
    data class OnEvaluationMarks(val evalIndex: Int) : StudentMenuViewTransition()
    data class OnWeekSchedule(val scheduleIndex: Int) : StudentMenuViewTransition()

    /**
     * These error objects carry no detail, so the receiver can only tell them apart by type.
     */
    object OnNoInternetError : StudentMenuViewTransition()
    object OnServerError : StudentMenuViewTransition()
    object OnUnknownError : StudentMenuViewTransition()
    object OnGetPersonalizationError: StudentMenuViewTransition()
    /**
     * Both texts are nullable, so any code reading them must handle null.
     */
    data class OnUnauthorizedError(val error: String?) : StudentMenuViewTransition()
    data class OnRepositoryException(val message: String?) : StudentMenuViewTransition()
}
