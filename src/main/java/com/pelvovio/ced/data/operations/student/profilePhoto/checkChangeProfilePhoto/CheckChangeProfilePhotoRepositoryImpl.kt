/*
 * Implements the domain repository that checks whether a student may change the profile photo. It
 * runs the remote data source call through remoteDataSourceExecutor and matches the ParsedResponse
 * that comes back. Success becomes a Right holding the domain model, Failure becomes a Left
 * wrapping the repository failure, and any other result, such as a KnownError, becomes a Left with
 * RepositoryFailure.Unknown.
 */
package com.pelvovio.ced.data.operations.student.profilePhoto.checkChangeProfilePhoto

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.RemoteDataSourceExecutor
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.student.profilePhoto.checkChangeProfilePhoto.CheckChangeProfilePhotoBusiness
import com.pelvovio.ced.domain.operations.student.profilePhoto.checkChangeProfilePhoto.CheckChangeProfilePhotoFailure
import com.pelvovio.ced.domain.operations.student.profilePhoto.checkChangeProfilePhoto.CheckChangeProfilePhotoInput
import com.pelvovio.ced.domain.operations.student.profilePhoto.checkChangeProfilePhoto.CheckChangeProfilePhotoRepository

class CheckChangeProfilePhotoRepositoryImpl(
    private val checkChangeProfilePhotoRemoteDataSource: CheckChangeProfilePhotoRemoteDataSource,
    private val remoteDataSourceExecutor: RemoteDataSourceExecutor
) : CheckChangeProfilePhotoRepository {
    override suspend fun checkChangeProfilePhoto(params: CheckChangeProfilePhotoInput): Either<out CheckChangeProfilePhotoFailure, CheckChangeProfilePhotoBusiness> {
        return when (val response = remoteDataSourceExecutor {
            checkChangeProfilePhotoRemoteDataSource.checkChangeProfilePhoto(
                params.enrollment
            )
        }) {
            is ParsedResponse.Success -> {
                Either.Right(response.success.toDomain())
            }
            is ParsedResponse.Failure -> {
                Either.Left(CheckChangeProfilePhotoFailure.Repository(response.failure))
            }
            else -> Either.Left(CheckChangeProfilePhotoFailure.Repository(RepositoryFailure.Unknown))
        }
    }
}
