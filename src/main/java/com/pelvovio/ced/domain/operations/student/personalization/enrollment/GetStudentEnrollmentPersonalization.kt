/*
 * Reads the stored enrollment personalization by delegating straight to the repository. The use
 * case takes no input, so Unit fills its parameter type.
 */
package com.pelvovio.ced.domain.operations.student.personalization.enrollment

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.base.BaseUseCase
import com.pelvovio.ced.domain.operations.student.personalization.StudentEnrollmentPersonalizationBusiness
import com.pelvovio.ced.domain.operations.student.personalization.StudentPersonalizationFailure
import com.pelvovio.ced.domain.operations.student.personalization.StudentPersonalizationLocalRepository

class GetStudentEnrollmentPersonalization (
    private val repository: StudentPersonalizationLocalRepository
): BaseUseCase<StudentPersonalizationFailure, StudentEnrollmentPersonalizationBusiness, Unit>() {

    /**
     * The repository's Either is returned as is, with failures on the left. Nothing here maps the
     * result or falls back to a default.
     */
    override suspend fun run(params: Unit): Either<StudentPersonalizationFailure, StudentEnrollmentPersonalizationBusiness> = repository.getEnrollmentsPersonalization()
}
