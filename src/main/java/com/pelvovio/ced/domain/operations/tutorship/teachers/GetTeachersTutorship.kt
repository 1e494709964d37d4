/*
 * Use case that fetches tutorship teachers; its string parameter goes unchanged to the repository
 * as the enrollment.
 */
package com.pelvovio.ced.domain.operations.tutorship.teachers

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.base.BaseUseCase

class GetTeachersTutorship(private val getTeachersTutorshipRepository: GetTeachersTutorshipRepository) :
    BaseUseCase<TeachersTutorshipFailure, TeachersTutorshipBusiness, String>() {

    /**
     * The repository's Either is returned without alteration.
     */
    override suspend fun run(params: String): Either<TeachersTutorshipFailure, TeachersTutorshipBusiness> =
        getTeachersTutorshipRepository.getTeachersTutorship(params)
}
