/*
 * Sends a new-tutorship request and turns the HTTP response into a ParsedResponse. A success gives
 * an empty NoContentResponse without reading the body. An error body is parsed as ErrorResponse,
 * and the first error's status picks the result: fixed auth or server codes become Failure values.
 * Other codes become a generic failure or, if a class is registered for that status, a KnownError.
 */
package com.pelvovio.ced.data.operations.tutorship.new_

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.data.ErrorResponse
import com.pelvovio.ced.data.remote.NoContentResponse
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.ResponseParse
import com.pelvovio.ced.domain.RepositoryFailure
import kotlin.reflect.KClass

class NewTutorshipRemoteDataSource(
    private val newTutorshipService: NewTutorshipService,
    private val responseParser: ResponseParse
) {
    suspend fun newTutorship(newTutorshipRequest: NewTutorshipRequest): ParsedResponse<Any, NoContentResponse> {
        val response = newTutorshipService.newTutorship(newTutorshipRequest).await()
        val knownErrors: Map<String, KClass<out Any>> = emptyMap()

        return if (response.isSuccessful) {
            ParsedResponse.Success(NoContentResponse())
        } else {
            val errorBody = response.errorBody()!!.string()
            val errorResponse = responseParser.jsonParser.fromJson2(errorBody, ErrorResponse::class.java)
            // Only the first entry of errors is read; its status is a string, turned into an Int
            // for the match below.
            val status = errorResponse.errors[0].status
            val detail = errorResponse.errors[0].detail
            val twoFactorAuthToken = errorResponse.data?.twoFactorAuthToken
            val sendTo = errorResponse.data?.sendTo

            // Auth and server error codes map to fixed failures; any other code is looked up in the known errors
            val either: Either<ParsedResponse<Any, NoContentResponse>, ParsedResponse<Any, NoContentResponse>> =
                when (status.toInt()) {
                    // Unauthorized also carries the status, plus the two-factor token and sendTo
                    // from the error's data, either of which may be null.
                    404, 401, 412 -> Either.Left(
                        ParsedResponse.Failure(
                            RepositoryFailure.Unauthorized(detail, status, twoFactorAuthToken, sendTo)
                        )
                    )
                    500, 502, 503 -> Either.Left(
                        ParsedResponse.Failure(RepositoryFailure.RepositoryException(detail))
                    )
                    else -> {
                        val knownErrorClass = knownErrors[status]
                        if (knownErrorClass == null) {
                            // For example, a 409 with an empty or null detail gives Unknown, while
                            // a 409 with detail text gives RepositoryException carrying that text.
                            val failure = if (detail.isNullOrEmpty()) {
                                RepositoryFailure.Unknown
                            } else {
                                RepositoryFailure.RepositoryException(detail)
                            }
                            Either.Left(ParsedResponse.Failure(failure))
                        } else {
                            // An object class is used as its singleton instance; any other class
                            // is parsed from the same error body.
                            val knownError = knownErrorClass.objectInstance
                                ?: responseParser.jsonParser.fromJson(errorBody, knownErrorClass.java)
                            Either.Right(ParsedResponse.KnownError(knownError))
                        }
                    }
                }

            // Both sides hold the same ParsedResponse type, so this just returns whichever result
            // was chosen.
            when (either) {
                is Either.Left -> either.l
                is Either.Right -> either.r
            }
        }
    }
}
