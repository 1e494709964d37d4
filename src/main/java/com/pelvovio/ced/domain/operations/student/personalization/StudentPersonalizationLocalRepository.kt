/*
 * Reads and writes enrollment and section ordering; each getter pairs with a setter for the same
 * type, and none are suspend functions, so calls run on the caller's thread.
 */
package com.pelvovio.ced.domain.operations.student.personalization

import com.pelvovio.ced.commons.data.types.Either

interface StudentPersonalizationLocalRepository {
    fun getEnrollmentsPersonalization(): Either<StudentPersonalizationFailure, StudentEnrollmentPersonalizationBusiness>

    fun getSectionPersonalization(): Either<StudentPersonalizationFailure, StudentSectionPersonalizationBusiness>

    /**
     * Success carries only Unit, so callers learn just whether the write failed.
     */
    fun setEnrollmentPersonalization(item: StudentEnrollmentPersonalizationBusiness): Either<StudentPersonalizationFailure, Unit>

    fun setSectionPersonalization(item: StudentSectionPersonalizationBusiness): Either<StudentPersonalizationFailure, Unit>

}
