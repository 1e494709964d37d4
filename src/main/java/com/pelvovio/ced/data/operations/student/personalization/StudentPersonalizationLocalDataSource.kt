package com.pelvovio.ced.data.operations.student.personalization

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.data.preferences.SecurePreference
import com.pelvovio.ced.domain.operations.student.personalization.StudentPersonalizationFailure

/**
 * Wraps every storage call so that exceptions become Either.Left instead of reaching callers.
 */
class StudentPersonalizationLocalDataSource(
    private val securePreference: SecurePreference
) {

    /**
     * These strings are the persisted keys. Renaming one makes previously saved data unreachable,
     * and reads then return the empty default.
     */
    companion object {
        private const val ENROLLMENT_PERSONALIZATION = "enrollment_personalization"
        private const val SECTION_PERSONALIZATION = "student_section_personalization"
    }

    /**
     * Retrieves the user's saved enrollment personalization arrangement.
     * @return Either a [StudentPersonalizationFailure] on failure or a [StudentEnrollmentPersonalizationResponse] object (empty if nothing is stored).
     */
    fun getEnrollmentsPersonalization(): Either<StudentPersonalizationFailure, StudentEnrollmentPersonalizationResponse> {
        // A read that finds nothing is a success with an empty list, not a failure. Only thrown
        // exceptions become Left.
        return try {
            val personalization = securePreference.read(
                key = ENROLLMENT_PERSONALIZATION,
                StudentEnrollmentPersonalizationResponse::class.java
            ) ?: StudentEnrollmentPersonalizationResponse(listOf())
            Either.Right(personalization)
        } catch (e: Exception) {
            // Every exception, whether from reading or parsing, collapses into the single Know
            // failure and the cause is discarded.
            Either.Left(StudentPersonalizationFailure.Know)
        }
    }

    /**
     * Updates the user's enrollment ordering preferences in secure storage.
     * @param item The [StudentEnrollmentPersonalizationResponse] object containing the updated sequence.
     * @return Either a [StudentPersonalizationFailure] on failure or Unit if successfully updated.
     */
    fun setEnrollmentPersonalization(item: StudentEnrollmentPersonalizationResponse): Either<StudentPersonalizationFailure, Unit> {
        return try {
            // The whole object is handed to setJson under one key. Any exception it throws is
            // reported as Know.
            securePreference.setJson(ENROLLMENT_PERSONALIZATION, item)
            Either.Right(Unit)
        } catch (e: Exception) {
            Either.Left(StudentPersonalizationFailure.Know)
        }
    }

    /**
     * Retrieves the user's saved section personalization arrangement.
     * @return Either a [StudentPersonalizationFailure] on failure or a [StudentSectionPersonalizationResponse] object (empty if nothing is stored).
     */
    fun getSectionPersonalization(): Either<StudentPersonalizationFailure, StudentSectionPersonalizationResponse> {
        // This mirrors the enrollment read with its own key, so section and enrollment data never
        // share storage.
        return try {
            val personalization = securePreference.read(
                key = SECTION_PERSONALIZATION,
                StudentSectionPersonalizationResponse::class.java
            ) ?: StudentSectionPersonalizationResponse(listOf())
            Either.Right(personalization)
        } catch (e: Exception) {
            Either.Left(StudentPersonalizationFailure.Know)
        }
    }

    /**
     * Updates the user's section ordering preferences in secure storage.
     * @param item The [StudentSectionPersonalizationResponse] object containing the updated sequence.
     * @return Either a [StudentPersonalizationFailure] on failure or Unit if successfully updated.
     */
    fun setSectionPersonalization(item: StudentSectionPersonalizationResponse): Either<StudentPersonalizationFailure, Unit> {
        return try {
            securePreference.setJson(SECTION_PERSONALIZATION, item)
            Either.Right(Unit)
        } catch (e: Exception) {
            Either.Left(StudentPersonalizationFailure.Know)
        }
    }


}
