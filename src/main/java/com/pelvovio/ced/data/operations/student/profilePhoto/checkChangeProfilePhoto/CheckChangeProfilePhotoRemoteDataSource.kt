/*
 * Calls the photo-permission endpoint and turns the HTTP result into a ParsedResponse. A
 * successful response's body is parsed into CheckChangeProfilePhotoResponse, and any exception
 * while reading or parsing it is reported as an unknown failure. A non-successful response goes to
 * parseError, which reads only the first error entry and chooses a failure from its status code.
 */
package com.pelvovio.ced.data.operations.student.profilePhoto.checkChangeProfilePhoto

import android.util.Log
import com.pelvovio.ced.data.ErrorResponse
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.ResponseParse
import com.pelvovio.ced.domain.RepositoryFailure
import okhttp3.ResponseBody
import retrofit2.Response
import kotlin.reflect.KClass

class CheckChangeProfilePhotoRemoteDataSource(
    private val checkPhotoService: CheckChangeProfilePhotoService,
    private val responseParser: ResponseParse
) {
    suspend fun checkChangeProfilePhoto(
        enrollment: String
    ): ParsedResponse<out Any, CheckChangeProfilePhotoResponse> {
        // await suspends until the call completes; an exception thrown here is outside the try
        // below, so it propagates out of this method instead of becoming a ParsedResponse.
        val response = checkPhotoService.checkChangeProfilePhoto(enrollment).await()

        val knownErrors = emptyMap<String, KClass<*>>()
        return if (response.isSuccessful) {
            // Any exception while reading or parsing the body is returned as an unknown failure
            // instead of propagating.
            try {
                val body = response.body()!!.string()
                ParsedResponse.Success(
                    responseParser.jsonParser.fromJson2(body, CheckChangeProfilePhotoResponse::class.java)
                )
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("ResponseParse:", e.message.toString())
                ParsedResponse.Failure(RepositoryFailure.Unknown)
            }
        } else {
            parseError(response, knownErrors)
        }
    }

    // Maps the error body's first status to an auth failure, a server failure or a known error type
    private fun parseError(
        response: Response<ResponseBody>,
        knownErrors: Map<String, KClass<*>>
    ): ParsedResponse<out Any, CheckChangeProfilePhotoResponse> {
        // The error body is read once and kept as a string so it can be parsed again below as a
        // known-error type.
        val errorBody = response.errorBody()!!.string()
        val errorResponse = responseParser.jsonParser.fromJson2(errorBody, ErrorResponse::class.java)
        val status = errorResponse.errors[0].status
        val detail = errorResponse.errors[0].detail
        val twoFactorAuthToken = errorResponse.data?.twoFactorAuthToken
        val sendTo = errorResponse.data?.sendTo

        // Status is a string converted here: "401" becomes 401 and yields Unauthorized carrying
        // the detail, the two-factor token and the send-to target, while "503" yields
        // RepositoryException with the detail; a non-numeric status makes toInt throw.
        return when (status.toInt()) {
            404, 401, 412 -> ParsedResponse.Failure(
                RepositoryFailure.Unauthorized(detail, status, twoFactorAuthToken, sendTo)
            )
            500, 502, 503 -> ParsedResponse.Failure(RepositoryFailure.RepositoryException(detail))
            else -> {
                // Other statuses are looked up by their raw string; with no match, a null or empty
                // detail gives Unknown and any other detail is kept in a RepositoryException.
                val knownError = knownErrors[status]
                if (knownError == null) {
                    ParsedResponse.Failure(
                        if (detail.isNullOrEmpty()) RepositoryFailure.Unknown
                        else RepositoryFailure.RepositoryException(detail)
                    )
                } else {
                    // A Kotlin object class is returned as its single instance; any other class is
                    // parsed from the full error body.
                    val objectInstance = knownError.objectInstance
                    if (objectInstance != null) {
                        ParsedResponse.KnownError(objectInstance)
                    } else {
                        ParsedResponse.KnownError(
                            responseParser.jsonParser.fromJson(errorBody, knownError.java)
                        )
                    }
                }
            }
        }
    }
}
