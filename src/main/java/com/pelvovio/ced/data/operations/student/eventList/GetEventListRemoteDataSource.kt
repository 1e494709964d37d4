/*
 * Fetches the event list from the remote service and turns the HTTP reply into a ParsedResponse.
 * getEventList awaits the call, decodes a successful body into EventListResponse, and otherwise
 * hands the raw response to parseErrorResponse. That helper reads the first entry of the error
 * payload and maps its status to an Unauthorized, RepositoryException or Unknown failure, or to a
 * KnownError when the status is registered. Both paths decode with the same injected JSON parser.
 */
package com.pelvovio.ced.data.operations.student.eventList

import android.util.Log
import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.data.ErrorResponse
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.ResponseParse
import com.pelvovio.ced.domain.RepositoryFailure
import kotlin.reflect.KClass
import okhttp3.ResponseBody
import retrofit2.Response

class GetEventListRemoteDataSource (private val eventListService: GetEventListService,
                                                     private val responseParser: ResponseParse
) {

    /**
     * initdate is forwarded unchanged to the service, and the call suspends until the deferred
     * reply completes.
     */
    suspend fun getEventList(initdate:String?): ParsedResponse<Any, EventListResponse> {
        val response: Response<ResponseBody> = eventListService.getEventList(initdate).await()
        // Since this map is empty, no status from this call ever becomes a KnownError.
        val knownErrors: Map<String, KClass<out Any>> = mapOf()
        return if (response.isSuccessful) {
            try {
                // A null or unparsable body throws here and is handled as an unknown failure
                // instead.
                val body = response.body()!!.string()
                ParsedResponse.Success(responseParser.jsonParser.fromJson(body, EventListResponse::class.java))
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("ResponseParse:", e.message.toString())
                ParsedResponse.Failure(RepositoryFailure.Unknown)
            }
        } else {
            parseErrorResponse(response, knownErrors)
        }
    }

    // Maps the error body to a failure, or to a known error when its status is registered in knownErrors
    private fun parseErrorResponse(
        response: Response<ResponseBody>,
        knownErrors: Map<String, KClass<out Any>>
    ): ParsedResponse<Any, EventListResponse> {
        val errorBody = response.errorBody()!!.string()
        val errorResponse = responseParser.jsonParser.fromJson(errorBody, ErrorResponse::class.java)
        // Only the first error entry decides the outcome, and its status is a string.
        val status = errorResponse.errors[0].status
        val detail = errorResponse.errors[0].detail
        val twoFactorAuthToken = errorResponse.data?.twoFactorAuthToken
        val sendTo = errorResponse.data?.sendTo
        val either: Either<ParsedResponse<Any, EventListResponse>, ParsedResponse<Any, EventListResponse>> =
            if (status.toInt() == 404 || status.toInt() == 401 || status.toInt() == 412) {
                Either.Left(ParsedResponse.Failure(RepositoryFailure.Unauthorized(detail, status, twoFactorAuthToken, sendTo)))
            } else if (status.toInt() == 500 || status.toInt() == 502 || status.toInt() == 503) {
                Either.Left(ParsedResponse.Failure(RepositoryFailure.RepositoryException(detail)))
            } else {
                val knownError = knownErrors[status]
                if (knownError == null) {
                    // With no registered match, a null or empty detail yields Unknown, and any
                    // other detail yields a RepositoryException; for example, "400" with a detail
                    // lands here.
                    val failure = if (detail.isNullOrEmpty()) {
                        RepositoryFailure.Unknown
                    } else {
                        RepositoryFailure.RepositoryException(detail)
                    }
                    Either.Left(ParsedResponse.Failure(failure))
                } else {
                    // An object declaration is returned as its singleton, while other classes are
                    // decoded from the same error body.
                    val objectInstance = knownError.objectInstance
                    if (objectInstance != null) {
                        Either.Right(ParsedResponse.KnownError(objectInstance))
                    } else {
                        Either.Right(ParsedResponse.KnownError(responseParser.jsonParser.fromJson(errorBody, knownError.java)))
                    }
                }
            }
        // Both sides hold the same type, so the Either only separates failures from known errors
        // before they collapse into one return value.
        return when (either) {
            is Either.Left -> either.l
            is Either.Right -> either.r
        }
    }

}
