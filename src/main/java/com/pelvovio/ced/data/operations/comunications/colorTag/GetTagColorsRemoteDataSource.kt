/*
 * Fetches the tag colour list through the service and turns the HTTP response into a
 * ParsedResponse. A successful body is parsed as TagColoursResponse. When the status is not
 * successful, or that parse throws, parseError reads the error body and classifies it by the
 * status of its first error entry.
 */
package com.pelvovio.ced.data.operations.comunications.colorTag

import android.util.Log

import com.pelvovio.ced.data.ErrorResponse
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.ResponseParse
import com.pelvovio.ced.domain.RepositoryFailure

import kotlin.reflect.KClass

import okhttp3.ResponseBody

import retrofit2.Response

class GetTagColorsRemoteDataSource(private val service: GetTagColorsService,
                                   private val responseParser: ResponseParse){

    suspend fun getTagColors(): ParsedResponse<Any, TagColoursResponse> {
        // await() suspends until the deferred call completes; the response body is read once,
        // either here on success or in parseError.
        val response = service.getTagColorsAsync().await()
        // This map is empty, so the lookup in parseError finds no class for any status and the
        // KnownError branch is not reached from this caller.
        val errorMap: Map<String, KClass<*>>? = emptyMap()
        return if (response.isSuccessful) {
            try {
                ParsedResponse.Success(
                    responseParser.jsonParser.fromJson(response.body()!!.string(), TagColoursResponse::class.java)
                )
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("ResponseParse:", e.message.toString())
                // For a successful response errorBody() is null, so a parse failure here ends as
                // Failure(Unknown).
                parseError(response, errorMap)
            }
        } else {
            parseError(response, errorMap)
        }
    }

    // Maps the error body to a failure or, for statuses listed in errorMap, to a known error
    private fun parseError(
        response: Response<ResponseBody>,
        errorMap: Map<String, KClass<*>>?
    ): ParsedResponse<Any, TagColoursResponse> {
        val body = response.errorBody()?.string() ?: return ParsedResponse.Failure(RepositoryFailure.Unknown)
        val errorResponse = responseParser.jsonParser.fromJson(body, ErrorResponse::class.java)
        // Only the first error entry is read, so the errors list must not be empty; status is a
        // string and toInt() throws if it is not numeric.
        val status = errorResponse.errors[0].status
        val detail = errorResponse.errors[0].detail
        val twoFactorAuthToken = errorResponse.data?.twoFactorAuthToken
        val sendTo = errorResponse.data?.sendTo
        return when (status.toInt()) {
            // For example status "401" yields Unauthorized carrying detail, status and the
            // optional two-factor token and sendTo from data.
            404, 401, 412 -> ParsedResponse.Failure(
                RepositoryFailure.Unauthorized(detail, status, twoFactorAuthToken, sendTo)
            )
            500, 502, 503 -> ParsedResponse.Failure(
                RepositoryFailure.RepositoryException(detail)
            )
            else -> {
                val errorClass = errorMap?.get(status)
                if (errorClass == null) {
                    // For an unlisted status such as "409", a non-empty detail gives
                    // RepositoryException(detail) and a null or empty one gives Unknown.
                    ParsedResponse.Failure(
                        if (detail.isNullOrEmpty()) RepositoryFailure.Unknown
                        else RepositoryFailure.RepositoryException(detail)
                    )
                } else {
                    // A listed class that is a Kotlin object is used as is; otherwise the same
                    // error body is parsed again into that class.
                    ParsedResponse.KnownError(
                        errorClass.objectInstance ?: responseParser.jsonParser.fromJson(body, errorClass.java)
                    )
                }
            }
        }
    }
}
