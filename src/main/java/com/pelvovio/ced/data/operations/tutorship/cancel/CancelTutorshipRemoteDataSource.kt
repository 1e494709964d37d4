/*
 * Sends a tutorship cancellation and turns the HTTP reply into a ParsedResponse. A successful
 * reply becomes Success with an empty NoContentResponse. Any other reply has its error body read
 * as an ErrorResponse, and the status text of its first error, not the HTTP code, decides the kind
 * of failure. The Either built inside only lets the branches share one type before it is
 * unwrapped.
 */
package com.pelvovio.ced.data.operations.tutorship.cancel

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.data.ErrorResponse
import com.pelvovio.ced.data.remote.NoContentResponse
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.ResponseParse
import com.pelvovio.ced.domain.RepositoryFailure
import java.net.HttpURLConnection
import kotlin.reflect.KClass

class CancelTutorshipRemoteDataSource(
    private val cancelTutorshipService: CancelTutorshipService,
    private val responseParser: ResponseParse,
) {
    suspend fun cancelTutorship(cancelTutorshipRequest: CancelTutorshipRequest): ParsedResponse<*, NoContentResponse> {
        val response = cancelTutorshipService.cancelTutorship(cancelTutorshipRequest).await()

        val errorResponses = mapOf<String, KClass<*>>()

        if (response.isSuccessful) {
            return ParsedResponse.Success(NoContentResponse())
        }

        // The error body is read once here and reused below when a known error class is parsed
        // from it; a null error body throws.
        val errorBody = response.errorBody()!!.string()
        val error = responseParser.jsonParser.fromJson(errorBody, ErrorResponse::class.java)
        // Only the first entry of errors is used, so an empty errors list throws here.
        val statusMsg = error.errors[0].status
        val statusDetail = error.errors[0].detail
        val token2FA = error.data?.twoFactorAuthToken
        val sendTo = error.data?.sendTo
        // A non-numeric status string makes toInt throw before any branch is chosen.
        val statusCode = statusMsg.toInt()

        val result: Either<ParsedResponse<*, NoContentResponse>, ParsedResponse<*, NoContentResponse>> =
            if ((statusCode != HttpURLConnection.HTTP_NOT_FOUND)
                && (statusCode != HttpURLConnection.HTTP_UNAUTHORIZED)
                && (statusCode != HttpURLConnection.HTTP_PRECON_FAILED)
            ) {
                // Server-side statuses 500, 502 and 503 become a RepositoryException carrying the
                // detail text; for example, status "503" lands here.
                if (statusCode==HttpURLConnection.HTTP_INTERNAL_ERROR
                    || statusCode==HttpURLConnection.HTTP_BAD_GATEWAY
                    || statusCode==HttpURLConnection.HTTP_UNAVAILABLE
                   ){
                    Either.Left(ParsedResponse.Failure(RepositoryFailure.RepositoryException(statusDetail)))
                } else {
                    // Other statuses, such as "400", are looked up by their raw status text; a
                    // miss gives Unknown when the detail is null or empty, otherwise a
                    // RepositoryException with the detail.
                    val knownError = errorResponses[statusMsg]
                    if (knownError == null) {
                        val failure = if (statusDetail.isNullOrEmpty()) {
                            RepositoryFailure.Unknown
                        } else {
                            RepositoryFailure.RepositoryException(statusDetail)
                        }
                        Either.Left(ParsedResponse.Failure(failure))
                    } else {
                        // Object errors are used as they are, other classes are read from the error body
                        val errorInstance = knownError.objectInstance
                            ?: responseParser.jsonParser.fromJson(errorBody, knownError.java)
                        Either.Right(ParsedResponse.KnownError(errorInstance))
                    }
                }
            } else {
                // Statuses 404, 401 and 412 all map to Unauthorized, which carries the detail, the
                // raw status, the two-factor token and sendTo from the error data.
                Either.Left(
                    ParsedResponse.Failure(
                        RepositoryFailure.Unauthorized(
                            statusDetail,
                            statusMsg,
                            token2FA,
                            sendTo
                        )
                    )
                )
            }

        // Both sides hold the same ParsedResponse type, so whichever side was built is returned as
        // it is.
        return when (result) {
            is Either.Left -> result.l
            is Either.Right -> result.r
        }
    }
}
