/*
 * Calls the version endpoint and maps the raw HTTP response into a ParsedResponse. getVersion
 * awaits the service's Deferred and parses a successful body. Any other response goes to
 * parseErrorResponse, which chooses a failure from the status of the server's first error entry.
 * The knownErrors map passed in is always empty, so the KnownError branch is never reached from
 * getVersion.
 */
package com.pelvovio.ced.data.operations.login.versionControl

import android.util.Log
import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.data.ErrorResponse
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.ResponseParse
import com.pelvovio.ced.domain.RepositoryFailure
import kotlin.reflect.KClass
import okhttp3.ResponseBody
import retrofit2.Response

class VersionControlRemoteDataSource(
    private val service: VersionControlService,
    private val responseParser: ResponseParse
) {

    /**
     * Awaits the call and parses a successful body as VersionControlResponse; if that parsing
     * throws, the response becomes an Unknown failure.
     */
    suspend fun getVersion(params: VersionControlRequest): ParsedResponse<Any, VersionControlResponse> {
        // Only the body parsing below is inside try, so an exception thrown by await() reaches the
        // caller.
        val response = service.getVersionControl(params.scope, params.version).await()
        Log.d("Response", response.toString())
        val knownErrors: Map<String, KClass<*>> = emptyMap()
        return if (response.isSuccessful) {
            try {
                // A null body throws inside the try, so it also ends as an Unknown failure.
                val body = response.body()!!.string()
                ParsedResponse.Success(responseParser.jsonParser.fromJson2(body, VersionControlResponse::class.java))
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("ResponseParse:", e.message.toString())
                ParsedResponse.Failure(RepositoryFailure.Unknown)
            }
        } else {
            parseErrorResponse(response, knownErrors)
        }
    }

    private fun parseErrorResponse(
        response: Response<ResponseBody>,
        knownErrors: Map<String, KClass<*>>
    ): ParsedResponse<Any, VersionControlResponse> {
        val errorBody = response.errorBody()!!.string()
        val errorResponse = responseParser.jsonParser.fromJson2(errorBody, ErrorResponse::class.java)
        // Only the first error entry decides the outcome; the two-factor token and sendTo come
        // from the optional data block.
        val status = errorResponse.errors[0].status
        val detail = errorResponse.errors[0].detail
        val twoFactorAuthToken = errorResponse.data?.twoFactorAuthToken
        val sendTo = errorResponse.data?.sendTo
        // Both sides hold a ParsedResponse and are unwrapped the same way at the end: Left carries
        // Failure results and Right carries KnownError results.
        val either: Either<ParsedResponse<Any, VersionControlResponse>, ParsedResponse<Any, VersionControlResponse>> =
            when (status.toInt()) {
                // Authorization errors
                404, 401, 412 -> Either.Left(
                    ParsedResponse.Failure(RepositoryFailure.Unauthorized(detail, status, twoFactorAuthToken, sendTo))
                )
                // Server errors
                500, 502, 503 -> Either.Left(ParsedResponse.Failure(RepositoryFailure.RepositoryException(detail)))
                else -> {
                    // Any other status lands here, keyed by its string form. For example, "400"
                    // has no knownErrors entry, so a non-empty detail gives
                    // RepositoryException(detail) and a null or empty one gives Unknown.
                    val knownError = knownErrors[status]
                    if (knownError == null) {
                        val failure = if (detail.isNullOrEmpty()) {
                            RepositoryFailure.Unknown
                        } else {
                            RepositoryFailure.RepositoryException(detail)
                        }
                        Either.Left(ParsedResponse.Failure(failure))
                    } else {
                        // An object declaration is returned as is; any other class is built by
                        // parsing the whole error body as that class.
                        val objectInstance = knownError.objectInstance
                        if (objectInstance != null) {
                            Either.Right(ParsedResponse.KnownError(objectInstance))
                        } else {
                            Either.Right(ParsedResponse.KnownError(responseParser.jsonParser.fromJson(errorBody, knownError.java)))
                        }
                    }
                }
            }
        return when (either) {
            is Either.Left -> either.l
            is Either.Right -> either.r
        }
    }
}
