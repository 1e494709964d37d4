/*
 * Runs the remote tutorship-teachers call through the shared executor and converts the resulting
 * ParsedResponse into a domain Either. Success is mapped to business objects. Failure keeps its
 * RepositoryFailure inside TeachersTutorshipFailure.Repository, and any other outcome is reported
 * as Unknown.
 */
package com.pelvovio.ced.data.operations.tutorship.teachers

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.RemoteDataSourceExecutor
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.tutorship.teachers.GetTeachersTutorshipRepository
import com.pelvovio.ced.domain.operations.tutorship.teachers.TeachersTutorshipBusiness
import com.pelvovio.ced.domain.operations.tutorship.teachers.TeachersTutorshipFailure

class GetTeachersTutorshipRepositoryImpl(
    private val getTutorshipRemoteDataSource: GetTeachersTutorshipRemoteDataSource,
    private val remoteDataSourceExecutor: RemoteDataSourceExecutor
) :
    GetTeachersTutorshipRepository {

    override suspend fun getTeachersTutorship(
        enrollment: String
    ): Either<TeachersTutorshipFailure, TeachersTutorshipBusiness> {
        val response = remoteDataSourceExecutor.invoke {
            getTutorshipRemoteDataSource.getTeachersTutorship(
                enrollment
            )
        }
        when (response) {
            is ParsedResponse.Success -> {
                return Either.Right(TeachersTutorshipResponse(response.success.data).toDomain())
            }
            is ParsedResponse.Failure -> {
                return Either.Left(
                    TeachersTutorshipFailure.Repository(
                        response.failure
                    )
                )
            }
            else -> {
                // This branch takes the remaining ParsedResponse kinds, such as the KnownError the
                // data source can return, and reports them as Unknown.
                return Either.Left(
                    TeachersTutorshipFailure.Repository(
                        RepositoryFailure.Unknown
                    )
                )
            }
        }
    }
}
