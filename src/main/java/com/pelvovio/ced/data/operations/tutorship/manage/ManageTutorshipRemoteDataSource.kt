/*
 * Sends a manage-tutorship request and turns the HTTP result into a ParsedResponse. A successful
 * status yields Success with an empty NoContentResponse and ignores the body. For an error, the
 * body is parsed as ErrorResponse, and the status of its first error picks the failure. Both
 * branches build an Either, which the trailing let unwraps so callers get the ParsedResponse
 * itself.
 */
package com.pelvovio.ced.data.operations.tutorship.manage

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.data.ErrorResponse
import com.pelvovio.ced.data.remote.NoContentResponse
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.ResponseParse
import com.pelvovio.ced.domain.RepositoryFailure
import kotlin.reflect.KClass
import kotlin.jvm.java

class ManageTutorshipRemoteDataSource(
    private val manageTutorshipService: ManageTutorshipService,
    private val responseParser: ResponseParse
) {

    suspend fun manageTutorship(
        manageTutorshipRequest: ManageTutorshipRequest
    ): ParsedResponse<Any, NoContentResponse> {
        // await suspends until the Deferred from the service completes.
        val response = manageTutorshipService.manageTutorship(
            manageTutorshipRequest
        ).await()

        // Maps an error status string to a class for KnownError results; statuses not listed here
        // fall through to the detail check below.
        val expectedErrorMap = mapOf<String, KClass<*>>()

        return if (response.isSuccessful) {
            Either.Right(ParsedResponse.Success(NoContentResponse()))
        } else {
            val errorResponse = response.errorBody()!!
            // string() consumes the body, so the text is kept in errorBody for the second parse
            // into an expected error class.
            val errorBody = errorResponse.string()

            val errorResponseParsed = responseParser.jsonParser.fromJson(errorBody, ErrorResponse::class.java)

            // Only the first entry of errors is read; when data is null, authToken and sendTo are
            // null as well.
            val status = errorResponseParsed.errors[0].status
            val detail = errorResponseParsed.errors[0].detail
            val authToken = errorResponseParsed.data?.twoFactorAuthToken
            val sendTo = errorResponseParsed.data?.sendTo

            // status is a string converted here, so "412" becomes 412 and lands in the
            // Unauthorized branch, which also carries the two-factor token and sendTo.
            when (status.toInt()) {
                404,
                401,
                412 -> {
                    Either.Left(
                        ParsedResponse.Failure(
                            RepositoryFailure.Unauthorized(
                                detail, status, authToken, sendTo = sendTo
                            )
                        )
                    )
                }
                500,
                502,
                503 -> {
                    Either.Left(
                        ParsedResponse.Failure(
                            RepositoryFailure.RepositoryException(
                                detail
                            )
                        )
                    )
                }
                else -> {
                    // For an unlisted status such as 400, a null or empty detail gives Unknown and
                    // any other detail gives RepositoryException, while a mapped class produces a
                    // KnownError on the Right side.
                    val expectedError = expectedErrorMap[status]
                    if (expectedError == null) {
                        if (detail.isNullOrEmpty()) {
                            Either.Left(ParsedResponse.Failure(RepositoryFailure.Unknown))
                        } else {
                            Either.Left(
                                ParsedResponse.Failure(
                                    RepositoryFailure.RepositoryException(detail)
                                )
                            )
                        }
                    } else {
                        // objectInstance is non-null only for Kotlin object declarations, which
                        // are returned as they are; other classes are built from the saved error
                        // text.
                        val knownObject = expectedError.objectInstance
                        if (knownObject != null) {
                            Either.Right(ParsedResponse.KnownError(knownObject))
                        } else {
                            Either.Right(
                                ParsedResponse.KnownError(
                                    responseParser.jsonParser.fromJson(
                                        errorBody,
                                        expectedError.java
                                    )
                                )
                            )
                        }
                    }
                }
            }
        }.let {
            // Right holds Success or KnownError and Left holds Failure; both are ParsedResponse
            // values, so either one becomes the function result.
            return@let when (it) {
                is Either.Right -> it.r
                is Either.Left -> it.l
            }
        }
    }

}
