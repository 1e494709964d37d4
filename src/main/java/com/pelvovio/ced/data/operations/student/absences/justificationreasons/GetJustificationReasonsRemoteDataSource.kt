/*
 * Fetches the absence justification reasons over HTTP and turns the raw body into a
 * ParsedResponse. getJustificationReasons awaits the service call and parses a successful body
 * with the shared parser. Any other response goes to parseErrorResponse, which reads the first
 * error's status and detail and maps them to a failure or a known error.
 */
package com.pelvovio.ced.data.operations.student.absences.justificationreasons

import android.util.Log

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.data.ErrorResponse
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.ResponseParse
import com.pelvovio.ced.domain.RepositoryFailure

import kotlin.reflect.KClass

import okhttp3.ResponseBody

class GetJustificationReasonsRemoteDataSource(
    private val getJustificationReasonsService: GetJustificationReasonsService,
    private val responseParser: ResponseParse
) {
    suspend fun getJustificationReasons(): ParsedResponse<Any, JustificationReasonsResponse> {
        val response = getJustificationReasonsService.getJustificationReasons().await()
        // The map is empty, so the known-error lookup in parseErrorResponse never matches and
        // unlisted statuses always end as failures.
        val knownErrors: Map<String, KClass<*>>? = emptyMap()
        return if (response.isSuccessful) {
            try {
                val obtainedResponse = responseParser.jsonParser.fromJson2(
                    response.body()!!.string(),
                    JustificationReasonsResponse::class.java
                )
                ParsedResponse.Success(obtainedResponse)
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("ResponseParse:", e.message.toString())
                ParsedResponse.Failure(RepositoryFailure.Unknown)
            }
        } else
            parseErrorResponse(response.errorBody(), knownErrors)
    }

    private fun parseErrorResponse(
        errorBody: ResponseBody?,
        knownErrors: Map<String, KClass<*>>?
    ): ParsedResponse<Any, JustificationReasonsResponse> {
        // No try surrounds this method, so a null error body or unparsable JSON throws out to the
        // caller.
        val errorString = errorBody!!.string()
        val errorResponse = responseParser.jsonParser.fromJson2(errorString, ErrorResponse::class.java)
        // Only the first error entry is used, and an empty errors collection throws.
        val status = errorResponse.errors[0].status
        val detail = errorResponse.errors[0].detail
        val twoFactorAuthToken = errorResponse.data?.twoFactorAuthToken
        val sendTo = errorResponse.data?.sendTo
        // Maps the error status to a failure, or to a known error registered for that status
        val either: Either<ParsedResponse<Any, JustificationReasonsResponse>, ParsedResponse<Any, JustificationReasonsResponse>> =
            when (status.toInt()) {
                // For example, status "401" yields Unauthorized carrying the detail, the status
                // and the optional two-factor token and sendTo from the error data.
                404, 401, 412 -> Either.Left(
                    ParsedResponse.Failure(
                        RepositoryFailure.Unauthorized(detail, status, twoFactorAuthToken, sendTo)
                    )
                )
                500, 502, 503 -> Either.Left(ParsedResponse.Failure(RepositoryFailure.RepositoryException(detail)))
                else -> {
                    val knownError = knownErrors?.get(status)
                    if (knownError == null) {
                        // With no registered class, a null or empty detail becomes Unknown; status
                        // "400" with detail "x" becomes RepositoryException("x").
                        Either.Left(
                            ParsedResponse.Failure(
                                if (detail.isNullOrEmpty()) RepositoryFailure.Unknown
                                else RepositoryFailure.RepositoryException(detail)
                            )
                        )
                    } else {
                        // objectInstance is non-null only for Kotlin object declarations, so
                        // singletons are returned as they are and other classes are deserialized
                        // from the error body.
                        val objectInstance = knownError.objectInstance
                        if (objectInstance != null) {
                            Either.Right(ParsedResponse.KnownError(objectInstance))
                        } else {
                            Either.Right(
                                ParsedResponse.KnownError(
                                    responseParser.jsonParser.fromJson(errorString, knownError.java)
                                )
                            )
                        }
                    }
                }
            }
        // Both sides hold the same type, so the Either only separates failures from known errors
        // and is unwrapped here.
        return when (either) {
            is Either.Left -> either.l
            is Either.Right -> either.r
        }
    }
}
