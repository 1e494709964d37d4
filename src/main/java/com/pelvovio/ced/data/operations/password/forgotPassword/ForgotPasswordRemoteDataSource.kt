/*
 * Calls the forgot-password endpoint and turns its HTTP response into a ParsedResponse. A
 * successful response becomes Success with an empty NoContentResponse. Otherwise the error body is
 * parsed as ErrorResponse, and its first error's status picks a Failure variant, or a KnownError
 * for codes registered in the local map. The call suspends until the deferred request completes.
 */
package com.pelvovio.ced.data.operations.password.forgotPassword

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.data.ErrorResponse
import com.pelvovio.ced.data.remote.NoContentResponse
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.ResponseParse
import com.pelvovio.ced.domain.RepositoryFailure
import kotlin.reflect.KClass

class ForgotPasswordRemoteDataSource(
    private val forgotPasswordService: ForgotPasswordService,
    private val responseParser: ResponseParse
) {

    suspend fun forgotPassword(username: String): ParsedResponse<Any, NoContentResponse> {

        // await suspends the coroutine until the Retrofit Deferred completes; isSuccessful covers
        // any 2xx code, so a reply with no body still counts as success.
        val response = forgotPasswordService.forgotPassword(username).await()

        // Known error types by status code; none are defined for this endpoint
        val clazzToParse = mapOf<String, KClass<*>>()

        if (response.isSuccessful) {
            return ParsedResponse.Success(NoContentResponse())
        } else {

            // The body is read into a string once because a ResponseBody stream can be consumed
            // only once, and the text may be parsed twice: as ErrorResponse here and into a
            // registered class below.
            val errorBody = response.errorBody()!!.string()


            val errorResponse = responseParser.jsonParser.fromJson2(
                errorBody,
                ErrorResponse::class.java
            )

            // The status comes from the first error entry in the JSON body as a string, not from
            // the HTTP status line; it is both the map key and, through toInt, the switch value.
            val statusCode = errorResponse.errors[0].status
            val detail = errorResponse.errors[0].detail

            val authToken = errorResponse.data?.twoFactorAuthToken
            val sendTo = errorResponse.data?.sendTo

            val result: Either<ParsedResponse<Any, NoContentResponse>, ParsedResponse<Any, NoContentResponse>> =
                when (statusCode.toInt()) {
                    // These codes become Unauthorized, carrying detail, status and the optional
                    // two-factor token and destination; for example, status "412" with data.sendTo
                    // set passes that value through.
                    404, 401, 412 -> {
                        Either.Left(
                            ParsedResponse.Failure(
                                RepositoryFailure.Unauthorized(detail, statusCode, authToken, sendTo)
                            )
                        )
                    }
                    // Server-side codes are reported as a RepositoryException holding the server's
                    // detail text.
                    500, 502, 503 -> {
                        Either.Left(
                            ParsedResponse.Failure(
                                RepositoryFailure.RepositoryException(detail)
                            )
                        )
                    }
                    else -> {
                        // A registered class that is a Kotlin object is returned as its singleton;
                        // any other registered class is built by parsing the error body.
                        // Unregistered codes fall to the fallback.
                        clazzToParse[statusCode]?.let { clazz ->
                            clazz.objectInstance?.let { notCachedErrorObject ->
                                Either.Right(ParsedResponse.KnownError(notCachedErrorObject))
                            } ?: run {
                                val errorInstance = responseParser.jsonParser.fromJson(errorBody, clazz.java)
                                Either.Right(ParsedResponse.KnownError(errorInstance))
                            }
                        } ?: run {
                            // An empty or missing detail gives Unknown, otherwise the detail is
                            // wrapped; for example, status "400" with detail "x" yields
                            // RepositoryException("x").
                            Either.Left(
                                ParsedResponse.Failure(
                                    if (detail.isNullOrEmpty()) RepositoryFailure.Unknown
                                    else RepositoryFailure.RepositoryException(detail)
                                )
                            )
                        }
                    }
                }

            // Both sides hold the same ParsedResponse type, so the Either only separates failures
            // from known errors and is unwrapped unchanged.
            return when (result) {
                is Either.Left -> result.l
                is Either.Right -> result.r
            }

        }
    }
}
