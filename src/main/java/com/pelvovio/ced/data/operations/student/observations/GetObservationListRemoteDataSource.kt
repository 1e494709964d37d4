/*
 * Fetches a student's observation list for an enrollment and turns the HTTP outcome into a
 * ParsedResponse. getObservationList awaits the service call and parses a successful body into
 * ObservationListResponse. Any non-2xx response goes to parseError, which reads the first entry of
 * the error body's errors list and picks a failure by its status code.
 */
package com.pelvovio.ced.data.operations.student.observations

import android.util.Log

import com.pelvovio.ced.data.ErrorResponse
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.ResponseParse
import com.pelvovio.ced.domain.RepositoryFailure

import kotlin.reflect.KClass

import okhttp3.ResponseBody

import retrofit2.Response

class GetObservationListRemoteDataSource(
    private val observationListService: GetObservationListService,
    private val responseParser: ResponseParse
) {

    /**
     * This suspends for the whole network call before any parsing happens. The result is Success
     * or Failure, or KnownError only through errorMap.
     */
    suspend fun getObservationList(enrollment: String): ParsedResponse<Any, ObservationListResponse> {
        val response = observationListService.getObservationList(
            enrollment
        ).await()
        // No status is registered here, so parseError never finds an errorClass. Statuses outside
        // its fixed codes end as Unknown or RepositoryException.
        val errorMap: Map<String, KClass<out Any>> = emptyMap()
        return if (response.isSuccessful) {
            try {
                // Any exception while reading or parsing the success body is logged and the
                // result is an Unknown failure.
                val body = response.body()!!.string()
                ParsedResponse.Success(
                    responseParser.jsonParser.fromJson2(body, ObservationListResponse::class.java)
                )
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("ResponseParse:", e.message.toString())
                ParsedResponse.Failure(RepositoryFailure.Unknown)
            }
        } else {
            parseError(response, errorMap)
        }
    }

    // Maps the error body to a failure or, when the status is registered in errorMap, to a known error
    private fun parseError(
        response: Response<ResponseBody>,
        errorMap: Map<String, KClass<out Any>>
    ): ParsedResponse<Any, ObservationListResponse> {
        val errorBody = response.errorBody()!!.string()
        val errorResponse = responseParser.jsonParser.fromJson2(errorBody, ErrorResponse::class.java)
        // Only the first error is used. Status is a string, so "401" becomes 401 in the when below
        // and takes the Unauthorized branch.
        val status = errorResponse.errors[0].status
        val detail = errorResponse.errors[0].detail
        val twoFactorAuthToken = errorResponse.data?.twoFactorAuthToken
        val sendTo = errorResponse.data?.sendTo
        // For example, status "503" gives RepositoryException with the detail, while status "400"
        // with an empty detail gives Unknown.
        return when (status.toInt()) {
            404, 401, 412 -> ParsedResponse.Failure(
                RepositoryFailure.Unauthorized(detail, status, twoFactorAuthToken, sendTo)
            )
            500, 502, 503 -> ParsedResponse.Failure(RepositoryFailure.RepositoryException(detail))
            else -> {
                val errorClass = errorMap[status]
                if (errorClass == null) {
                    ParsedResponse.Failure(
                        if (detail.isNullOrEmpty()) RepositoryFailure.Unknown
                        else RepositoryFailure.RepositoryException(detail)
                    )
                } else {
                    // A Kotlin object class yields its singleton, and any other class is rebuilt
                    // from the same error body.
                    val objectInstance = errorClass.objectInstance
                    if (objectInstance != null) {
                        ParsedResponse.KnownError(objectInstance)
                    } else {
                        ParsedResponse.KnownError(
                            responseParser.jsonParser.fromJson(errorBody, errorClass.java)
                        )
                    }
                }
            }
        }
    }

}
