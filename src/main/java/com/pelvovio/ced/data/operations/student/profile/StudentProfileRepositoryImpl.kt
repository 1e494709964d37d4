package com.pelvovio.ced.data.operations.student.profile

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.RemoteDataSourceExecutor
import com.pelvovio.ced.domain.operations.student.profile.GetStudentProfileFailure
import com.pelvovio.ced.domain.operations.student.profile.StudentProfileBusiness
import com.pelvovio.ced.domain.operations.student.profile.StudentProfileInput
import com.pelvovio.ced.domain.operations.student.profile.StudentProfileRepository

/**
 * The type Profile repository impl.
 *
 * @property studentProfileRemoteDataSource El origen de datos remoto con el servicio de perfil del alumno.
 * @property remoteDataSourceExecutor El ejecutor de operaciones de un origen de datos remoto
 */
class StudentProfileRepositoryImpl(
    private val studentProfileRemoteDataSource: StudentProfileRemoteDataSource,
    private val remoteDataSourceExecutor: RemoteDataSourceExecutor
) : StudentProfileRepository {
    /**
     * Gets profile.
     *
     * @param params
     * @return the profile
     */
    override suspend fun getProfile(params: StudentProfileInput): Either<GetStudentProfileFailure, StudentProfileBusiness> {
        // Only the enrollment is carried over from the domain input.
        val studentProfileRequest = StudentProfileRequest(params.enrollment)
        return remoteDataSourceExecutor.invoke {
            studentProfileRemoteDataSource.getProfile(
                studentProfileRequest
            )
        }.let {
            // Failures keep the repository cause and known errors keep the specific error. Because
            // this when is an expression, it must cover every ParsedResponse case, so any new case
            // has to be mapped here.
            when (it) {
                is ParsedResponse.Success -> Either.Right(it.success.toDomain())
                is ParsedResponse.Failure -> Either.Left(GetStudentProfileFailure.Repository(it.failure))
                is ParsedResponse.KnownError -> Either.Left(GetStudentProfileFailure.Know(it.knownError))
            }
        }
    }
}
