/*
 * Writes a section personalization by handing the given object to the repository's
 * setSectionPersonalization. It mirrors the enrollment setter.
 */
package com.pelvovio.ced.domain.operations.student.personalization.section

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.base.BaseUseCase
import com.pelvovio.ced.domain.operations.student.personalization.StudentPersonalizationFailure
import com.pelvovio.ced.domain.operations.student.personalization.StudentPersonalizationLocalRepository
import com.pelvovio.ced.domain.operations.student.personalization.StudentSectionPersonalizationBusiness

class SetStudentSectionPersonalization (
    private val repository: StudentPersonalizationLocalRepository
): BaseUseCase<StudentPersonalizationFailure, Unit, StudentSectionPersonalizationBusiness>() {

    /**
     * Nothing is checked here. The result is Unit on success, and any failure comes straight from
     * the repository.
     */
    override suspend fun run(params: StudentSectionPersonalizationBusiness): Either<StudentPersonalizationFailure, Unit> = repository.setSectionPersonalization(params)
}
