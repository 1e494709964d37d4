/*
 * Fetches the authorized-person list for one enrollment and turns the raw HTTP reply into a
 * ParsedResponse. getAuthPersonList awaits the Retrofit call and parses a successful body as
 * AuthPersonListResponse. Otherwise it reads the error body as ErrorResponse and classifies the
 * first error's status. The parse-failure path and the non-success path classify in the same way.
 * Statuses 404, 401 and 412 become Unauthorized, and 500, 502 and 503 become RepositoryException.
 * Any other code is looked up in getKnownErrorClassesByErrorCodes, which yields a typed KnownError
 * or a fallback Failure.
 */
package com.pelvovio.ced.data.operations.student.authPerson

import android.util.Log

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.data.ErrorResponse
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.ResponseParse
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.student.authPerson.AuthPersonListError

import kotlin.reflect.KClass

import okhttp3.ResponseBody

import retrofit2.Response

/**
 * Holds no state between calls apart from its two collaborators, and each call builds its own
 * error-code map.
 */
class AuthPersonListRemoteDataSource(
    private val authPersonListService: AuthPersonListService,
    private val responseParser: ResponseParse
) {
    suspend fun getAuthPersonList(authPersonListRequest: AuthPersonListRequest): ParsedResponse<AuthPersonListError, AuthPersonListResponse> {

        // Only the enrollment is sent, and the Deferred is awaited on the next line, which
        // suspends this coroutine until the reply arrives.
        val remoteResponseDeferred = authPersonListService.getAuthPersonList(authPersonListRequest.enrollment)

        val remoteResponse: Response<ResponseBody> = remoteResponseDeferred.await()
        // Maps a status string to the AuthPersonListError class that describes it. It is rebuilt
        // on every call.
        val knownErrorClassesByErrorCodes = getKnownErrorClassesByErrorCodes()

        return if (remoteResponse.isSuccessful) {
            try {
                // The !! throws NullPointerException when body() is null, and the catch below
                // handles that like any parse error. string() consumes the stream, so the body can
                // be read only once.
                val jsonString = remoteResponse.body()!!.string()
                val authPersonListResponse =
                    responseParser.jsonParser.fromJson<AuthPersonListResponse>(
                        jsonString,
                        AuthPersonListResponse::class.java
                    )
                ParsedResponse.Success(authPersonListResponse)

            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("ResponseParse:", e.message.toString())

                // Retrofit leaves errorBody null on a successful reply, so a successful body that
                // failed to parse returns RepositoryFailure.Unknown here.
                val jsonString = remoteResponse.errorBody()?.string()
                    ?: return ParsedResponse.Failure(failure = RepositoryFailure.Unknown)

                val errorResponse = responseParser.jsonParser.fromJson<ErrorResponse>(
                    jsonString,
                    ErrorResponse::class.java
                )

                // Only the first error is read. An empty errors list throws
                // IndexOutOfBoundsException, which leaves this method because nothing catches it
                // here.
                val errorCode = errorResponse.errors[0].status
                val errorDetail = errorResponse.errors[0].detail
                val token2faDTO = errorResponse.data
                // The token and sendTo stay null when the error carries no data, and they reach
                // only the Unauthorized failure.
                val token2fa = token2faDTO?.twoFactorAuthToken
                val sendTo = token2faDTO?.sendTo

                // Left carries a generic failure and Right a typed known error. The when below
                // unwraps either side into the same ParsedResponse result.
                val either: Either<ParsedResponse.Failure, ParsedResponse.KnownError<AuthPersonListError>> =
                    if (errorCode.toInt() == 404 || errorCode.toInt() == 401 || errorCode.toInt() == 412) {
                        Either.Left(
                            ParsedResponse.Failure(
                                failure = RepositoryFailure.Unauthorized(errorDetail, errorCode, token2fa, sendTo)
                            )
                        )
                    } else if (errorCode.toInt() == 500 || errorCode.toInt() == 502 || errorCode.toInt() == 503) {
                        Either.Left(ParsedResponse.Failure(failure = RepositoryFailure.RepositoryException(errorDetail)))
                    } else {
                        // For example, status "90" maps to EnrollmentWrong. Any unmapped code gets
                        // null and takes the detail-based fallback.
                        val exceptionType = knownErrorClassesByErrorCodes[errorCode]
                        if (exceptionType == null) {
                            // Unknown error codes fall back to the detail text when there is one
                            Either.Left(
                                ParsedResponse.Failure(
                                    failure = if (errorDetail.isNullOrEmpty()) RepositoryFailure.Unknown
                                    else RepositoryFailure.RepositoryException(errorDetail)
                                )
                            )
                        } else {
                            // objectInstance is non-null only for a Kotlin object declaration,
                            // which is reused as it is. A class type is instead built by parsing
                            // the whole error JSON into it.
                            val exceptionObjectInstance = exceptionType.objectInstance

                            exceptionObjectInstance?.let {
                                Either.Right(ParsedResponse.KnownError(it))
                            } ?: let {
                                val ex = responseParser.jsonParser.fromJson(
                                    jsonString, exceptionType.java
                                )
                                Either.Right(ParsedResponse.KnownError(ex))
                            }
                        }
                    }

                when (either) {
                    is Either.Left -> either.l
                    is Either.Right -> either.r
                }
            }
        } else {
            // The !! throws NullPointerException when the error body is missing, and nothing in
            // this method catches it.
            val jsonString = remoteResponse.errorBody()!!.string()

            val errorResponse = responseParser.jsonParser.fromJson<ErrorResponse>(
                jsonString,
                ErrorResponse::class.java
            )

            val errorCode = errorResponse.errors[0].status
            val errorDetail = errorResponse.errors[0].detail
            val token2faDTO = errorResponse.data
            val token2fa = token2faDTO?.twoFactorAuthToken
            val sendTo = token2faDTO?.sendTo

            // Repeats the catch-block classification, so any change to the status rules has to be
            // made in both places.
            val either: Either<ParsedResponse.Failure, ParsedResponse.KnownError<AuthPersonListError>> =
                if (errorCode.toInt() == 404 || errorCode.toInt() == 401 || errorCode.toInt() == 412) {
                    Either.Left(
                        ParsedResponse.Failure(
                            failure = RepositoryFailure.Unauthorized(errorDetail, errorCode, token2fa, sendTo)
                        )
                    )
                } else if (errorCode.toInt() == 500 || errorCode.toInt() == 502 || errorCode.toInt() == 503) {
                    Either.Left(ParsedResponse.Failure(failure = RepositoryFailure.RepositoryException(errorDetail)))
                } else {
                    val exceptionType = knownErrorClassesByErrorCodes[errorCode]
                    if (exceptionType == null) {
                        // Unknown error codes fall back to the detail text when there is one
                        Either.Left(
                            ParsedResponse.Failure(
                                failure = if (errorDetail.isNullOrEmpty()) RepositoryFailure.Unknown
                                else RepositoryFailure.RepositoryException(errorDetail)
                            )
                        )
                    } else {
                        val exceptionObjectInstance = exceptionType.objectInstance

                        exceptionObjectInstance?.let {
                            Either.Right(ParsedResponse.KnownError(it))
                        } ?: let {
                            val ex = responseParser.jsonParser.fromJson(
                                jsonString, exceptionType.java
                            )
                            Either.Right(ParsedResponse.KnownError(ex))
                        }
                    }
                }

            when (either) {
                is Either.Left -> either.l
                is Either.Right -> either.r
            }
        }
    }

    /**
     * Keys are compared with the status string exactly, so "90" matches but "090" does not.
     */
    private fun getKnownErrorClassesByErrorCodes(): Map<String, KClass<out AuthPersonListError>> {
        val exceptionTypesByErrorCodes = mapOf(
            "90" to AuthPersonListError.EnrollmentWrong::class,
        )

        return exceptionTypesByErrorCodes
    }
}
