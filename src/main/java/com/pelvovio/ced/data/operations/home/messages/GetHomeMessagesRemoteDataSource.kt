/*
 * Fetches one page of home messages through the Retrofit service and turns the HTTP reply into a
 * ParsedResponse. A successful body is parsed with the shared JSON parser into
 * HomeMessagesDataResponse. Any other reply goes to parseError, which reads the error body and
 * picks a failure by its status code.
 */
package com.pelvovio.ced.data.operations.home.messages

import android.util.Log

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.data.ErrorResponse
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.ResponseParse
import com.pelvovio.ced.domain.RepositoryFailure

import kotlin.reflect.KClass

class GetHomeMessagesRemoteDataSource(private val service: GetHomeMessagesService,
                                         private val responseParser: ResponseParse) {

    suspend fun getHomeMessages(page: Int, isread: Boolean) : ParsedResponse<*, HomeMessagesDataResponse> {
        val response = service.getHomeMessages(page, isread).await()
        // Empty, so parseError finds no registered known error for any status.
        val knownErrors = emptyMap<String, KClass<*>>()

        return if (response.isSuccessful) {
            try {
                // A body that fails to parse is reported as a failure below.
                ParsedResponse.Success(
                    responseParser.jsonParser.fromJson(response.body()!!.string(), HomeMessagesDataResponse::class.java)
                )
            } catch (e: Exception) {
                // The exception is printed and logged, then replaced by a generic Unknown failure,
                // so its cause does not reach the caller.
                e.printStackTrace()
                Log.e("ResponseParse:", e.message.toString())
                ParsedResponse.Failure(RepositoryFailure.Unknown)
            }
        } else {
            parseError(response.errorBody()!!.string(), knownErrors)
        }
    }

    // Maps an error body to a failure, or to a known error registered for its status
    private fun parseError(body: String, knownErrors: Map<String, KClass<*>>): ParsedResponse<*, HomeMessagesDataResponse> {
        val errorResponse = responseParser.jsonParser.fromJson2(body, ErrorResponse::class.java)
        // Only the first entry of errors is read, and status is a string: it is converted to a
        // number for the switch and used as the map key.
        val status = errorResponse.errors[0].status
        val detail = errorResponse.errors[0].detail
        // Both values come from the optional data block and are null when it is absent; they are
        // passed on only in the Unauthorized case.
        val twoFactorAuthToken = errorResponse.data?.twoFactorAuthToken
        val sendTo = errorResponse.data?.sendTo

        // For example, "401" gives Unauthorized, "503" gives RepositoryException(detail), and
        // "418" with an empty detail gives Unknown.
        val either = when (status.toInt()) {
            404, 401, 412 -> Either.Left(
                ParsedResponse.Failure(RepositoryFailure.Unauthorized(detail, status, twoFactorAuthToken, sendTo))
            )
            500, 502, 503 -> Either.Left(ParsedResponse.Failure(RepositoryFailure.RepositoryException(detail)))
            else -> {
                val knownError = knownErrors[status]
                if (knownError == null) {
                    Either.Left(
                        ParsedResponse.Failure(
                            if (detail.isNullOrEmpty()) RepositoryFailure.Unknown
                            else RepositoryFailure.RepositoryException(detail)
                        )
                    )
                } else {
                    // A Kotlin object registered for the status is returned as it is; otherwise
                    // the body is parsed again into the registered class.
                    Either.Right(
                        ParsedResponse.KnownError(
                            knownError.objectInstance ?: responseParser.jsonParser.fromJson(body, knownError.java)
                        )
                    )
                }
            }
        }

        // Both sides hold a ParsedResponse, so the Either only separates the cases and is
        // unwrapped here.
        return when (either) {
            is Either.Left -> either.l
            is Either.Right -> either.r
        }
    }
}
