/*
 * Fetches a student's absences for an enrollment and turns the HTTP result into a ParsedResponse.
 * getAbsences waits for the service call and parses a successful body into AbsencesResponse.
 * Otherwise it reads the error body as an ErrorResponse, and the status of the first error picks
 * the outcome. Statuses 404, 401 and 412 become Unauthorized failures, 500, 502 and 503 become
 * RepositoryException failures, and any other status is looked up in a per-call map of known error
 * types. This status mapping runs both when the HTTP call fails and when parsing a successful body
 * throws.
 */
package com.pelvovio.ced.data.operations.student.absences.getabsences

import android.util.Log

import com.pelvovio.ced.data.ErrorResponse
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.ParsedResponse.Failure
import com.pelvovio.ced.data.remote.ResponseParse
import com.pelvovio.ced.domain.RepositoryFailure.RepositoryException
import com.pelvovio.ced.domain.RepositoryFailure.Unauthorized
import com.pelvovio.ced.domain.RepositoryFailure.Unknown

import java.net.HttpURLConnection

import kotlin.reflect.KClass

class GetMyAbsencesRemoteDataSource(
    private val getAbsenceService: GetAbsenceService,
    private val responseParser: ResponseParse
) {
    suspend fun getAbsences(
        enrollment: String
    ): ParsedResponse<Any, AbsencesResponse> {
        // await() suspends until the service call completes, so the response is inspected only
        // after that.
        val response = getAbsenceService.getAbsences(enrollment).await()
        // Status code -> known error type; none are registered for this call
        val knownErrors: Map<String, KClass<out Any>> = mapOf(
        )

        return if (response.isSuccessful) {
            // A null success body makes the !! throw, which lands in the catch below just like a
            // JSON parse error.
            try {
                ParsedResponse.Success(
                    responseParser.jsonParser.fromJson(
                        json = response.body()!!.string(),
                        type = AbsencesResponse::class.java
                    )
                )
            } catch (ex: Exception) {
                ex.printStackTrace()
                Log.e("ResponseParse:", ex.message.toString())
                // If parsing fails and the response has no error body, the result is
                // Failure(Unknown).
                val errorBody = response.errorBody()?.string() ?: return Failure(Unknown)
                val errorResponse = responseParser.jsonParser.fromJson(
                    json = errorBody,
                    type = ErrorResponse::class.java
                )

                // Only the first entry of errors is read, so at least one is expected. Its status
                // is a string: toInt converts it for the when, and the raw string is the
                // knownErrors key.
                val errorType = errorResponse.errors[0].status
                val authToken = errorResponse.data?.twoFactorAuthToken
                val sendTo = errorResponse.data?.sendTo

                when (errorType.toInt()) {
                    // Example: status "401" with detail "x" gives Failure(Unauthorized) carrying
                    // "x", "401", and the two-factor token and sendTo from data. Each of those two
                    // is null when data is null.
                    HttpURLConnection.HTTP_NOT_FOUND, HttpURLConnection.HTTP_UNAUTHORIZED, HttpURLConnection.HTTP_PRECON_FAILED -> {
                        Failure(Unauthorized(error = errorResponse.errors[0].detail, errorCode = errorResponse.errors[0].status, twoFactorToken = authToken, sendTo = sendTo))
                    }

                    HttpURLConnection.HTTP_INTERNAL_ERROR, HttpURLConnection.HTTP_BAD_GATEWAY, HttpURLConnection.HTTP_UNAVAILABLE -> {
                        Failure(RepositoryException(errorResponse.errors[0].detail))
                    }

                    else -> {
                        // A status missing from knownErrors returns Unknown when detail is null or
                        // empty, and RepositoryException(detail) otherwise. For example, "400"
                        // with detail "Bad" gives RepositoryException("Bad").
                        val errorExpectedType =
                            knownErrors[errorType] ?: return Failure(
                                if (errorResponse.errors[0].detail.isNullOrEmpty()) Unknown
                                else RepositoryException(errorResponse.errors[0].detail)
                            )

                        // A registered Kotlin object type is returned as its singleton instance,
                        // and any other class is built by parsing the error body into it.
                        errorExpectedType.objectInstance?.let {
                            ParsedResponse.KnownError(
                                it
                            )
                        }
                            ?: run {
                                ParsedResponse.KnownError(
                                    responseParser.jsonParser.fromJson(
                                        json = errorBody,
                                        type = errorExpectedType.java
                                    )
                                )
                            }
                    }
                }
            }
        } else {
            // On a non-successful response the error body is required, and the !! throws if it is
            // absent.
            val errorBody = response.errorBody()!!.string()
            val errorResponse = responseParser.jsonParser.fromJson(
                json = errorBody,
                type = ErrorResponse::class.java
            )

            val errorType = errorResponse.errors[0].status
            val authToken = errorResponse.data?.twoFactorAuthToken
            val sendTo = errorResponse.data?.sendTo

            // This matches the mapping in the parse-failure branch, so both paths give the same
            // result for the same error body.
            when (errorType.toInt()) {
                HttpURLConnection.HTTP_NOT_FOUND, HttpURLConnection.HTTP_UNAUTHORIZED, HttpURLConnection.HTTP_PRECON_FAILED -> {
                    Failure(Unauthorized(error = errorResponse.errors[0].detail, errorCode = errorResponse.errors[0].status, twoFactorToken = authToken, sendTo = sendTo))
                }

                HttpURLConnection.HTTP_INTERNAL_ERROR, HttpURLConnection.HTTP_BAD_GATEWAY, HttpURLConnection.HTTP_UNAVAILABLE -> {
                    Failure(RepositoryException(errorResponse.errors[0].detail))
                }

                else -> {
                    val errorExpectedType =
                        knownErrors[errorType] ?: return Failure(
                            if (errorResponse.errors[0].detail.isNullOrEmpty()) Unknown
                            else RepositoryException(errorResponse.errors[0].detail)
                        )

                    errorExpectedType.objectInstance?.let { ParsedResponse.KnownError(it) }
                        ?: run {
                            ParsedResponse.KnownError(
                                responseParser.jsonParser.fromJson(
                                    json = errorBody,
                                    type = errorExpectedType.java
                                )
                            )
                        }
                }
            }
        }
    }
}
