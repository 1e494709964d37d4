/*
 * Fetches the wall for an enrollment and center code and turns the HTTP response into a
 * ParsedResponse. A successful body is parsed as a WallResponse, and a parse error is logged and
 * returned as an Unknown failure rather than thrown. A non-successful response goes to parseError.
 * parseError reads the first error entry of the error body and picks a failure from its status
 * code.
 */
package com.pelvovio.ced.data.operations.center.wall

import android.util.Log

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.data.ErrorResponse
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.ResponseParse
import com.pelvovio.ced.domain.RepositoryFailure

import kotlin.reflect.KClass

import okhttp3.ResponseBody

import retrofit2.Response

class GetWallRemoteDataSource(private val getWallService: GetWallService,
                              private val responseParser: ResponseParse) {

    suspend fun getWall(data: WallDataRequest): ParsedResponse<Any, WallResponse> {
        val response = getWallService.getWall(data.enrollment, data.centercode).await()
        // No error types are registered here, so parseError's fallback branch always yields a
        // Failure and never a KnownError.
        val knownErrors = emptyMap<String, KClass<out Any>>()
        return if (response.isSuccessful) {
            try {
                // Any parse exception is logged and returned as an Unknown failure instead of being thrown.
                ParsedResponse.Success(responseParser.jsonParser.fromJson2(response.body()!!.string(), WallResponse::class.java))
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("ResponseParse:", e.message.toString())
                ParsedResponse.Failure(RepositoryFailure.Unknown)
            }
        } else {
            parseError(response, knownErrors)
        }
    }

    // Maps the error body's status to a failure, or to a known error type registered for that status
    private fun parseError(response: Response<ResponseBody>,
                           knownErrors: Map<String, KClass<out Any>>): ParsedResponse<Any, WallResponse> {
        val body = response.errorBody()!!.string()
        val errorResponse = responseParser.jsonParser.fromJson2(body, ErrorResponse::class.java)
        // Only the first error entry is read. Its status is a string that is converted to an int
        // below, so "401", for example, becomes Unauthorized.
        val status = errorResponse.errors[0].status
        val detail = errorResponse.errors[0].detail
        // These values are null when the error body has no data object, and only the Unauthorized
        // failure uses them.
        val twoFactorAuthToken = errorResponse.data?.twoFactorAuthToken
        val sendTo = errorResponse.data?.sendTo
        val either: Either<ParsedResponse<Any, WallResponse>, ParsedResponse<Any, WallResponse>> =
            when (status.toInt()) {
                404, 401, 412 -> Either.Left(ParsedResponse.Failure(
                    RepositoryFailure.Unauthorized(detail, status, twoFactorAuthToken, sendTo)))
                500, 502, 503 -> Either.Left(ParsedResponse.Failure(RepositoryFailure.RepositoryException(detail)))
                else -> {
                    val knownError = knownErrors[status]
                    // For any other status with no registered type, a non-empty detail becomes a
                    // RepositoryException; a null or empty detail becomes Unknown.
                    if (knownError == null) {
                        Either.Left(ParsedResponse.Failure(
                            if (detail.isNullOrEmpty()) RepositoryFailure.Unknown
                            else RepositoryFailure.RepositoryException(detail)))
                    } else {
                        Either.Right(ParsedResponse.KnownError(
                            knownError.objectInstance ?: responseParser.jsonParser.fromJson(body, knownError.java)))
                    }
                }
            }
        // Both sides of the Either hold the same type, so it is simply unwrapped.
        return when (either) {
            is Either.Left -> either.l
            is Either.Right -> either.r
        }
    }
}
