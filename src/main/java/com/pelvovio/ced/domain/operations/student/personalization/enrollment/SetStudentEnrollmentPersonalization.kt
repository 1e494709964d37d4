/*
 * Saves an enrollment personalization by passing the caller's object straight to the repository.
 * Success carries only Unit, so callers learn nothing beyond whether the write failed.
 */
package com.pelvovio.ced.domain.operations.student.personalization.enrollment

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.base.BaseUseCase
import com.pelvovio.ced.domain.operations.student.personalization.StudentEnrollmentPersonalizationBusiness
import com.pelvovio.ced.domain.operations.student.personalization.StudentPersonalizationFailure
import com.pelvovio.ced.domain.operations.student.personalization.StudentPersonalizationLocalRepository

class SetStudentEnrollmentPersonalization (
    private val repository: StudentPersonalizationLocalRepository
): BaseUseCase<StudentPersonalizationFailure, Unit, StudentEnrollmentPersonalizationBusiness>() {

    /**
     * params is forwarded unchanged. Any validation or failure comes from the repository's Either.
     */
    override suspend fun run(params: StudentEnrollmentPersonalizationBusiness): Either<StudentPersonalizationFailure, Unit> = repository.setEnrollmentPersonalization(params)
}
