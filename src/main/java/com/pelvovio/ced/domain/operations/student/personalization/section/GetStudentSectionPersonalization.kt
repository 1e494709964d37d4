/*
 * Reads the stored section personalization through the same repository type the enrollment use
 * cases use. It needs no input, so Unit fills the parameter slot.
 */
package com.pelvovio.ced.domain.operations.student.personalization.section

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.base.BaseUseCase
import com.pelvovio.ced.domain.operations.student.personalization.StudentPersonalizationFailure
import com.pelvovio.ced.domain.operations.student.personalization.StudentPersonalizationLocalRepository
import com.pelvovio.ced.domain.operations.student.personalization.StudentSectionPersonalizationBusiness

class GetStudentSectionPersonalization (
    private val repository: StudentPersonalizationLocalRepository
): BaseUseCase<StudentPersonalizationFailure, StudentSectionPersonalizationBusiness, Unit>() {

    /**
     * The repository's result is returned untouched, with the failure on the left and the section
     * data on the right.
     */
    override suspend fun run(params: Unit): Either<StudentPersonalizationFailure, StudentSectionPersonalizationBusiness> = repository.getSectionPersonalization()
}
