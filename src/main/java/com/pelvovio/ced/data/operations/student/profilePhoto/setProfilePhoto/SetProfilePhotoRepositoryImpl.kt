/*
 * Implements the domain repository for uploading a profile photo. It runs the remote call inside
 * RemoteDataSourceExecutor and reduces the resulting ParsedResponse to an Either. Success becomes
 * Right(Unit), and a Failure has its RepositoryFailure wrapped in
 * SetProfilePhotoFailure.Repository.
 */
package com.pelvovio.ced.data.operations.student.profilePhoto.setProfilePhoto

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.RemoteDataSourceExecutor
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.student.profilePhoto.setProfilePhoto.SetProfilePhotoFailure
import com.pelvovio.ced.domain.operations.student.profilePhoto.setProfilePhoto.SetProfilePhotoInput
import com.pelvovio.ced.domain.operations.student.profilePhoto.setProfilePhoto.SetProfilePhotoRepository

class SetProfilePhotoRepositoryImpl(
    private val setProfilePhotoRemoteDataSource: SetProfilePhotoRemoteDataSource,
    private val remoteDataSourceExecutor: RemoteDataSourceExecutor
) : SetProfilePhotoRepository {

    override suspend fun setProfilePhoto(params: SetProfilePhotoInput): Either<SetProfilePhotoFailure, Unit> {
        // The data source call is passed as a block to the executor, and the value it yields is
        // matched below.
        val response = remoteDataSourceExecutor {
            setProfilePhotoRemoteDataSource.setProfilePhoto(params)
        }

        return when (response) {
            is ParsedResponse.Success -> Either.Right(Unit)
            is ParsedResponse.Failure -> Either.Left(SetProfilePhotoFailure.Repository(response.failure))
            else -> Either.Left(SetProfilePhotoFailure.Repository(RepositoryFailure.Unknown))
        }
    }
}
