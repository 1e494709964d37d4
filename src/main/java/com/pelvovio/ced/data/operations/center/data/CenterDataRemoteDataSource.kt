/*
 * Fetches center data by code and turns the HTTP response into a ParsedResponse: Success with the
 * parsed body, KnownError carrying a CenterDataError, or Failure carrying a RepositoryFailure. A
 * successful response is parsed as CenterDataResponse. A non-successful one has its error body
 * parsed as ErrorResponse, and the first error's status picks the outcome. Statuses 404, 401 and
 * 412 become Unauthorized, and 500, 502 and 503 become RepositoryException. Any other status is
 * looked up in the known-error table, falling back to RepositoryException or Unknown depending on
 * the description. Each branch builds an Either, which is then unwrapped to whichever side it
 * holds.
 */
package com.pelvovio.ced.data.operations.center.data

import android.util.Log

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.data.ErrorResponse
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.ResponseParse
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.center.data.CenterDataError

import java.net.HttpURLConnection

import kotlin.reflect.KClass

class CenterDataRemoteDataSource(
    private val centerDataService: CenterDataService,
    private val responseParser: ResponseParse
) {

    /**
     * Suspends until the service call completes; the call and await sit outside any try, so
     * exceptions they raise reach the caller.
     */
    suspend fun getCenterData(
        centerDataRequest: CenterDataRequest
    ): ParsedResponse<CenterDataError, CenterDataResponse> {
        val response = centerDataService.centerData(centerDataRequest.code).await()

        // Built before branching so the success-path fallback and the error path share the same
        // code-to-class table.
        val knownErrorsClasses = getKnownErrorClassesByErrorCodes()
        return if (response.isSuccessful) {
            return try {
                // A null body throws here and lands in the catch below, as does any failure while
                // parsing the JSON.
                val json = response.body()!!.string()
                // Parses with an explicit class token and returns the result as it is, with no
                // checks on its fields.
                val centerDataResponse: CenterDataResponse = responseParser.jsonParser.fromJson2(
                    json,
                    CenterDataResponse::class.java
                )
                ParsedResponse.Success(centerDataResponse)
            } catch (e: Exception) {
                // Prints the stack trace and logs the message under the tag ResponseParse: before
                // handling the error body.
                e.printStackTrace()
                Log.e("ResponseParse:", e.message.toString())
                // Reads the error body of the same response; a successful response has none, so
                // this gives Unknown. An exception thrown while parsing below is not caught by this
                // method.
                val json = response.errorBody()?.string()
                    ?: return ParsedResponse.Failure(RepositoryFailure.Unknown)
                val errorResponse = responseParser.jsonParser.fromJson2<ErrorResponse>(
                    json,
                    ErrorResponse::class.java
                )
                // Only the first entry of errors is read. Its status is a string, used both as a
                // number for the dispatch and as the key into the known-error table.
                val code = errorResponse.errors[0].status
                val description = errorResponse.errors[0].detail
                // The token and sendTo come from the optional data block and are used only for the
                // Unauthorized outcome.
                val twoFactorToken = errorResponse.data?.twoFactorAuthToken
                val sendTo = errorResponse.data?.sendTo
                // Example: status 412 yields Unauthorized with description, code, token and
                // sendTo; 503 yields RepositoryException(description); 90 matches neither group
                // and resolves through the table to CodeWrong.
                when (code.toInt()) {
                    HttpURLConnection.HTTP_NOT_FOUND, HttpURLConnection.HTTP_UNAUTHORIZED, HttpURLConnection.HTTP_PRECON_FAILED -> {
                        val result: Either<ParsedResponse.Failure, ParsedResponse.KnownError<out CenterDataError>> =
                            Either.Left(
                                ParsedResponse.Failure(
                                    RepositoryFailure.Unauthorized(
                                        description,
                                        code,
                                        twoFactorToken,
                                        sendTo
                                    )
                                )
                            )
                        result
                    }
                    HttpURLConnection.HTTP_INTERNAL_ERROR, HttpURLConnection.HTTP_BAD_GATEWAY, HttpURLConnection.HTTP_UNAVAILABLE -> {
                        val result: Either<ParsedResponse.Failure, ParsedResponse.KnownError<out CenterDataError>> =
                            Either.Left(
                                ParsedResponse.Failure(
                                    RepositoryFailure.RepositoryException(
                                        description
                                    )
                                )
                            )
                        result
                    }
                    else -> {
                        // Statuses missing from the table become a Failure: Unknown when the
                        // description is null or empty, otherwise a RepositoryException carrying
                        // it.
                        when (val errorClass = knownErrorsClasses[code]) {
                            null -> {
                                val result: Either<ParsedResponse.Failure, ParsedResponse.KnownError<out CenterDataError>> =
                                    Either.Left(
                                        ParsedResponse.Failure(
                                            if (description.isNullOrEmpty()) {
                                                RepositoryFailure.Unknown
                                            } else {
                                                RepositoryFailure.RepositoryException(description)
                                            }
                                        )
                                    )
                                result
                            }
                            else -> {
                                // If the error class is a Kotlin object, its singleton is used
                                // directly; otherwise the same error-body JSON is parsed into that
                                // class.
                                val result: Either<ParsedResponse.Failure, ParsedResponse.KnownError<out CenterDataError>> =
                                    errorClass.objectInstance?.let {
                                        Either.Right(
                                            ParsedResponse.KnownError(it)
                                        )
                                    } ?: run {
                                        val errorInstance =
                                            responseParser.jsonParser.fromJson(
                                                json,
                                                errorClass.java
                                            )
                                        Either.Right(ParsedResponse.KnownError(errorInstance))
                                    }
                                result
                            }
                        }
                    }
                }.let { either ->
                    when (either) {
                        is Either.Left -> either.l
                        is Either.Right -> either.r
                    }
                }
            }
        } else {
            // Nothing on this path is inside a try, so a null error body, malformed JSON, an empty
            // errors list or a non-numeric status throws to the caller.
            val json = response.errorBody()!!.string()
            val errorResponse = responseParser.jsonParser.fromJson2<ErrorResponse>(
                json,
                ErrorResponse::class.java
            )
            val code = errorResponse.errors[0].status
            val description = errorResponse.errors[0].detail
            val twoFactorToken = errorResponse.data?.twoFactorAuthToken
            val sendTo = errorResponse.data?.sendTo
            // Example: status 401 with detail D gives Failure(Unauthorized(D, "401", token,
            // sendTo)), while status 400 with a null detail is not in the table and gives
            // Failure(Unknown).
            when (code.toInt()) {
                HttpURLConnection.HTTP_NOT_FOUND, HttpURLConnection.HTTP_UNAUTHORIZED, HttpURLConnection.HTTP_PRECON_FAILED -> {
                    val result: Either<ParsedResponse.Failure, ParsedResponse.KnownError<out CenterDataError>> =
                        Either.Left(
                            ParsedResponse.Failure(
                                RepositoryFailure.Unauthorized(
                                    description,
                                    code,
                                    twoFactorToken,
                                    sendTo
                                )
                            )
                        )
                    result
                }
                HttpURLConnection.HTTP_INTERNAL_ERROR, HttpURLConnection.HTTP_BAD_GATEWAY, HttpURLConnection.HTTP_UNAVAILABLE -> {
                    val result: Either<ParsedResponse.Failure, ParsedResponse.KnownError<out CenterDataError>> =
                        Either.Left(
                            ParsedResponse.Failure(
                                RepositoryFailure.RepositoryException(
                                    description
                                )
                            )
                        )
                    result
                }
                else -> {
                    // The lookup uses the raw status string, so it must match the key exactly:
                    // "90" finds CodeWrong, but "090" does not, even though both convert to 90.
                    when (val errorClass = knownErrorsClasses[code]) {
                        null -> {
                            val result: Either<ParsedResponse.Failure, ParsedResponse.KnownError<out CenterDataError>> =
                                Either.Left(
                                    ParsedResponse.Failure(
                                        if (description.isNullOrEmpty()) {
                                            RepositoryFailure.Unknown
                                        } else {
                                            RepositoryFailure.RepositoryException(
                                                description
                                            )
                                        }
                                    )
                                )
                            result
                        }
                        else -> {
                            // Right wraps a KnownError, which the trailing unwrap returns directly
                            // in place of a Failure.
                            val result: Either<ParsedResponse.Failure, ParsedResponse.KnownError<out CenterDataError>> =
                                errorClass.objectInstance?.let {
                                    Either.Right(
                                        ParsedResponse.KnownError(it)
                                    )
                                } ?: run {
                                    val errorInstance =
                                        responseParser.jsonParser.fromJson(
                                            json,
                                            errorClass.java
                                        )
                                    Either.Right(ParsedResponse.KnownError(errorInstance))
                                }
                            result
                        }
                    }
                }
            }.let { either ->
                when (either) {
                    is Either.Left -> either.l
                    is Either.Right -> either.r
                }
            }
        }
    }

    /**
     * Maps error status strings to CenterDataError classes, here only "90" to CodeWrong. It is
     * consulted only for statuses outside the six handled above, and the map is rebuilt on every
     * call.
     */
    private fun getKnownErrorClassesByErrorCodes(): Map<String, KClass<out CenterDataError>> = mapOf(
        "90" to CenterDataError.CodeWrong::class
    )
}
