/*
 * Awaits the schedule request for an enrollment and turns the HTTP response into a ParsedResponse.
 * A successful body is parsed into ScheduleResponse. An unsuccessful one is parsed as
 * ErrorResponse, and its first error's status picks the failure kind. Every outcome is wrapped in
 * an Either and then unwrapped, since both sides carry the same type.
 */
package com.pelvovio.ced.data.operations.student.schedule

import android.util.Log

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.data.ErrorResponse
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.ResponseParse
import com.pelvovio.ced.domain.RepositoryFailure

import kotlin.reflect.KClass

class GetScheduleRemoteDataSource(private val getScheduleService: GetScheduleService,
                                  private val responseParser: ResponseParse
) {

    suspend fun getSchedule(enrollment: String): ParsedResponse<Any, ScheduleResponse> {

        val response = getScheduleService.getSchedule(enrollment).await()
        // Error statuses whose body maps to a known error type; none for this call
        val knownErrors: Map<String, KClass<out Any>>? = emptyMap()

        if (response.isSuccessful) {
            try {
                // The non-null assertion is inside the try, so a successful response with no body
                // is reported as Unknown rather than thrown.
                val body = response.body()!!.string()
                return ParsedResponse.Success(responseParser.jsonParser.fromJson(body, ScheduleResponse::class.java))
            } catch (e: Exception) {
                // A parse failure is logged and reported as an unknown failure.
                e.printStackTrace()
                Log.e("ResponseParse:", e.message.toString())
                return ParsedResponse.Failure(RepositoryFailure.Unknown)
            }
        }

        // Unsuccessful response
        val errorBody = response.errorBody()!!.string()
        // This parsing runs outside the try, so a malformed error body or an empty errors list
        // throws to the caller instead of becoming a failure value.
        val errorResponse = responseParser.jsonParser.fromJson(errorBody, ErrorResponse::class.java)
        val status = errorResponse.errors[0].status
        val detail = errorResponse.errors[0].detail
        val twoFactorAuthToken = errorResponse.data?.twoFactorAuthToken
        val sendTo = errorResponse.data?.sendTo

        val result: Either<ParsedResponse<Any, ScheduleResponse>, ParsedResponse<Any, ScheduleResponse>> =
            when (status.toInt()) {
                // These statuses become Unauthorized, carrying the two-factor token and sendTo
                // from the body's data block when present (null otherwise).
                404, 401, 412 -> Either.Left(
                    ParsedResponse.Failure(RepositoryFailure.Unauthorized(detail, status, twoFactorAuthToken, sendTo))
                )
                500, 502, 503 -> Either.Left(ParsedResponse.Failure(RepositoryFailure.RepositoryException(detail)))
                else -> {
                    // knownErrors is empty, so this lookup is always null. For example, status
                    // "409" with detail "x" becomes RepositoryException("x"), and with an empty or
                    // null detail it becomes Unknown.
                    val knownError = knownErrors?.get(status)
                    if (knownError == null) {
                        Either.Left(
                            ParsedResponse.Failure(
                                if (detail.isNullOrEmpty()) RepositoryFailure.Unknown
                                else RepositoryFailure.RepositoryException(detail)
                            )
                        )
                    } else {
                        // An object type is used as is; any other mapped class is parsed again
                        // from the error body.
                        Either.Right(
                            ParsedResponse.KnownError(
                                knownError.objectInstance
                                    ?: responseParser.jsonParser.fromJson(errorBody, knownError.java)
                            )
                        )
                    }
                }
            }

        return when (result) {
            is Either.Left -> result.l
            is Either.Right -> result.r
        }
    }
}
