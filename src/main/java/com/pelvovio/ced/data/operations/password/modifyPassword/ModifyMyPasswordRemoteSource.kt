/*
 * Sends a password change request through the service, waits for the HTTP reply and turns it into
 * a ParsedResponse. A successful status gives Success with an empty NoContentResponse. Otherwise
 * the error body is parsed as ErrorResponse, and the status of its first error chooses the failure
 * kind. The repository implementation then reduces this result to a domain Either.
 */
package com.pelvovio.ced.data.operations.password.modifyPassword

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.data.ErrorResponse
import com.pelvovio.ced.data.remote.NoContentResponse
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.ResponseParse
import com.pelvovio.ced.domain.RepositoryFailure
import kotlin.reflect.KClass

class ModifyMyPasswordRemoteSource (
    private val modifyMyDataService: ModifyMyPasswordService,
    private val responseParser: ResponseParse
){
    suspend fun modifyMyPassword (
        modifyMyPasswordRequest: ModifyMyPasswordRequest
    ): ParsedResponse<Any, NoContentResponse> {
        val deferred = modifyMyDataService.modifyMyPassword(modifyMyPasswordRequest)
        // Suspends until the HTTP call finishes; Retrofit's isSuccessful is true for any status
        // from 200 to 299.
        val response = deferred.await()

        val knownErrors: Map<String, KClass<out Any>> = mapOf()

        val result: ParsedResponse<Any, NoContentResponse> = if (response.isSuccessful) {
            ParsedResponse.Success(NoContentResponse())
        } else {
            // The body is read into a string once and kept, because an OkHttp body can be consumed
            // only one time and the else branch may parse this same text again.
            val errorBodyString = response.errorBody()!!.string()
            val errorResponse = responseParser.jsonParser.fromJson(errorBodyString, ErrorResponse::class.java)
            // Only the first error entry decides the outcome; any further entries are ignored.
            val error = errorResponse.errors[0]
            val status = error.status
            val detail = error.detail

            // With a null data block both values stay null; they are passed on only in the
            // Unauthorized case.
            val auth2FAToken = errorResponse.data?.twoFactorAuthToken
            val sendTo = errorResponse.data?.sendTo

            val either: Either<ParsedResponse<Any, NoContentResponse>, ParsedResponse<Any, NoContentResponse>> =
                when (status.toInt()) {
                    404, 401, 412 -> Either.Left(
                        ParsedResponse.Failure(
                            RepositoryFailure.Unauthorized(
                                detail,
                                status,
                                auth2FAToken,
                                sendTo
                            )
                        )
                    )
                    // Server-side errors keep only the detail text.
                    500, 502, 503 -> Either.Left(
                        ParsedResponse.Failure(
                            RepositoryFailure.RepositoryException(
                                detail
                            )
                        )
                    )
                    else -> {
                        val errorClass = knownErrors[status]
                        // For an unlisted status such as 400, an empty detail gives Unknown, while
                        // a detail "x" gives RepositoryException("x").
                        if (errorClass == null)
                            Either.Left(
                                ParsedResponse.Failure(
                                    if (detail.isNullOrEmpty())
                                        RepositoryFailure.Unknown
                                    else
                                        RepositoryFailure.RepositoryException(detail)
                                )
                            )
                        else {
                            // objectInstance is non-null only for Kotlin object declarations,
                            // which are used directly without parsing the body.
                            val objectInstance = errorClass.objectInstance
                            if (objectInstance != null)
                                Either.Right(ParsedResponse.KnownError(objectInstance))
                            else Either.Right(ParsedResponse.KnownError(responseParser.jsonParser.fromJson(errorBodyString, errorClass.java)))
                        }
                    }
                }

            // Both sides hold the same ParsedResponse type, so this just unwraps whichever was
            // chosen.
            when (either) {
                is Either.Left -> either.l
                is Either.Right -> either.r
            }
        }

        return result
    }
}
