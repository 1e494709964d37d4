/*
 * Downloads a file through GetFileService and saves its bytes into the shared folder via
 * FileManager, returning a ParsedResponse. A successful HTTP response becomes Success with the
 * saved File, and any exception while reading or saving becomes SavingFileError. An unsuccessful
 * response goes to parseErrorResponse, which reads the error JSON and sorts it by status into a
 * failure or a known error.
 */
package com.pelvovio.ced.data.operations.downloads.getFile

import android.util.Log
import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.commons_android.FileManager
import com.pelvovio.ced.data.ErrorResponse
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.ResponseParse
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.downloads.getFile.GetFileError
import java.io.File
import kotlin.reflect.KClass
import okhttp3.ResponseBody
import retrofit2.Response

class GetFileRemoteDataSource(
    private val getFileService: GetFileService,
    private val responseParser: ResponseParse,
    private val fileManager: FileManager
) {

    suspend fun getFile(fileUrl: String, fileName: String): ParsedResponse<GetFileError, File> {
        // Suspends until the download call completes; exceptions thrown by await are not caught
        // here and reach the caller.
        val remoteResponse = this.getFileService.getFile(fileUrl).await()
        if (remoteResponse.isSuccessful) {
            return try {
                // A null body throws here and is caught below, so it ends as SavingFileError.
                val responseBody: ResponseBody = remoteResponse.body()!!
                val inputStream = responseBody.byteStream()
                val fileSaved =
                    fileManager.saveInputStreamAsFileInSharedFolder(inputStream, fileName)
                ParsedResponse.Success(fileSaved)
            } catch (exception: Exception) {
                ParsedResponse.KnownError(GetFileError.SavingFileError)
            }
        } else {
            // No status codes are mapped, so every error response ends as a failure.
            val knownErrors: Map<String, KClass<out GetFileError>> = emptyMap()
            return if (remoteResponse.isSuccessful) {
                try {
                    val responseBody = remoteResponse.body()!!.string()
                    ParsedResponse.Success(
                        responseParser.jsonParser.fromJson(responseBody, File::class.java)
                    )
                } catch (exception: Exception) {
                    exception.printStackTrace()
                    Log.e("ResponseParse:", exception.message.toString())
                    parseErrorResponse(remoteResponse, knownErrors)
                }
            } else {
                parseErrorResponse(remoteResponse, knownErrors)
            }
        }
    }

    /** Maps the error body to a failure or to a known error according to its status code. */
    private fun parseErrorResponse(
        remoteResponse: Response<ResponseBody>,
        knownErrors: Map<String, KClass<out GetFileError>>
    ): ParsedResponse<GetFileError, File> {
        // Assumes an error body exists; the errors list needs at least one entry and its status
        // must parse as an integer, or these lines throw.
        val errorBody = remoteResponse.errorBody()!!.string()
        val errorResponse = responseParser.jsonParser.fromJson2(errorBody, ErrorResponse::class.java)
        val status = errorResponse.errors[0].status
        val detail = errorResponse.errors[0].detail
        val twoFactorAuthToken = errorResponse.data?.twoFactorAuthToken
        val sendTo = errorResponse.data?.sendTo
        val result: Either<ParsedResponse<GetFileError, File>, ParsedResponse<GetFileError, File>> =
            if (status.toInt() == 404 || status.toInt() == 401 || status.toInt() == 412) {
                Either.Left(
                    ParsedResponse.Failure(
                        RepositoryFailure.Unauthorized(detail, status, twoFactorAuthToken, sendTo)
                    )
                )
            } else if (status.toInt() == 500 || status.toInt() == 502 || status.toInt() == 503) {
                Either.Left(ParsedResponse.Failure(RepositoryFailure.RepositoryException(detail)))
            } else {
                val errorClass = knownErrors[status]
                if (errorClass == null) {
                    // For example, status 418 with a null or empty detail gives Unknown; with a
                    // detail it gives RepositoryException.
                    val failure = if (detail.isNullOrEmpty()) RepositoryFailure.Unknown
                    else RepositoryFailure.RepositoryException(detail)
                    Either.Left(ParsedResponse.Failure(failure))
                } else {
                    // Object error types are reused as singletons; other classes are built by
                    // parsing the error body into that class.
                    val objectInstance = errorClass.objectInstance
                    if (objectInstance != null) {
                        Either.Right(ParsedResponse.KnownError(objectInstance))
                    } else {
                        Either.Right(
                            ParsedResponse.KnownError(
                                responseParser.jsonParser.fromJson(errorBody, errorClass.java)
                            )
                        )
                    }
                }
            }
        // Both sides hold a ParsedResponse, so the Either only separates failures from known
        // errors and is unwrapped here.
        return when (result) {
            is Either.Left -> result.l
            is Either.Right -> result.r
        }
    }
}
