/*
 * Contract the GetTeachersTutorship use case calls to load teachers for an enrollment, returning a
 * failure or the list.
 */
package com.pelvovio.ced.domain.operations.tutorship.teachers

import com.pelvovio.ced.commons.data.types.Either

interface GetTeachersTutorshipRepository {
    suspend fun getTeachersTutorship(enrollment: String): Either<TeachersTutorshipFailure, TeachersTutorshipBusiness>
}
