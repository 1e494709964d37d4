/*
 * Adapts the remote file download to the domain repository, running the data source call through
 * RemoteDataSourceExecutor and converting its ParsedResponse into an Either.
 */
package com.pelvovio.ced.data.operations.downloads.getFile

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.RemoteDataSourceExecutor
import com.pelvovio.ced.domain.operations.downloads.getFile.GetFileBusiness
import com.pelvovio.ced.domain.operations.downloads.getFile.GetFileFailure
import com.pelvovio.ced.domain.operations.downloads.getFile.GetFileInput
import com.pelvovio.ced.domain.operations.downloads.getFile.GetFileRepository

class GetFileRepositoryImpl(
    private val getFileRemoteDataSource: GetFileRemoteDataSource,
    private val remoteDataSourceExecutor: RemoteDataSourceExecutor
) : GetFileRepository {

    override suspend fun getFile(param: GetFileInput): Either<GetFileFailure, GetFileBusiness> {

        // The input's url is the download address and its name is the saved file's name.
        val parsedResponse =
            remoteDataSourceExecutor { getFileRemoteDataSource.getFile(param.url, param.name) }

        // Success wraps the saved File in GetFileBusiness on the Right; known errors become
        // GetFileFailure.Know and failures become GetFileFailure.Repository on the Left.
        return when (parsedResponse) {
            is ParsedResponse.Success -> Either.Right(GetFileBusiness(parsedResponse.success))
            is ParsedResponse.KnownError -> Either.Left(GetFileFailure.Know(parsedResponse.knownError))
            is ParsedResponse.Failure -> Either.Left(GetFileFailure.Repository(parsedResponse.failure))
        }
    }
}
