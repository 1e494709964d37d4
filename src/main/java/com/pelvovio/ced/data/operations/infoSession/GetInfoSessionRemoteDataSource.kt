/*
 * Fetches the info session from the remote service and turns the HTTP result into a
 * ParsedResponse. A successful body is read as text and parsed into InfoSessionResponse. A
 * non-successful response goes to parseError, which reads the JSON error body and maps the first
 * error's status to Unauthorized, RepositoryException, Unknown or a KnownError.
 */
package com.pelvovio.ced.data.operations.infoSession

import android.util.Log

import com.pelvovio.ced.data.ErrorResponse
import com.pelvovio.ced.data.operations.infoSession.getInfoSession.InfoSessionResponse
import com.pelvovio.ced.data.operations.infoSession.getInfoSession.InfoSessionService
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.ResponseParse
import com.pelvovio.ced.domain.RepositoryFailure

import kotlin.reflect.KClass

import okhttp3.ResponseBody

import retrofit2.Response

class GetInfoSessionRemoteDataSource (
    private val infoSessionService: InfoSessionService,
    private val responseParser: ResponseParse
) {
    suspend fun getInfoSession(): ParsedResponse<Any, InfoSessionResponse> {
        val response = infoSessionService.getInfoSession().await()
        // The map is empty, so any status outside the fixed code groups in parseError ends as a
        // plain Failure.
        val knownErrors: Map<String, KClass<*>>? = emptyMap()
        return if (response.isSuccessful) {
            // Any exception here, including a null body hitting the non-null assertion or a JSON
            // parse failure, is logged and becomes Failure(Unknown).
            try {
                val body = response.body()!!.string()
                ParsedResponse.Success(responseParser.jsonParser.fromJson(body, InfoSessionResponse::class.java))
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("ResponseParse:", e.message.toString())
                ParsedResponse.Failure(RepositoryFailure.Unknown)
            }
        } else {
            parseError(response, knownErrors)
        }
    }

    // Maps the error body to a failure or, for statuses listed in knownErrors, to a known error
    private fun parseError(
        response: Response<ResponseBody>,
        knownErrors: Map<String, KClass<*>>?
    ): ParsedResponse<Any, InfoSessionResponse> {
        // Exceptions from a null error body, an empty errors list or a non-numeric status are not
        // caught here and reach getInfoSession's caller.
        val errorBody = response.errorBody()!!.string()
        val errorResponse = responseParser.jsonParser.fromJson2(errorBody, ErrorResponse::class.java)
        val status = errorResponse.errors[0].status
        val detail = errorResponse.errors[0].detail
        val twoFactorAuthToken = errorResponse.data?.twoFactorAuthToken
        val sendTo = errorResponse.data?.sendTo
        // Example: status "409" with detail "Conflict" falls to else and, with no known error,
        // yields RepositoryException("Conflict"); an empty detail yields Unknown instead.
        return when (status.toInt()) {
            404, 401, 412 -> ParsedResponse.Failure(
                RepositoryFailure.Unauthorized(detail, status, twoFactorAuthToken, sendTo)
            )
            500, 502, 503 -> ParsedResponse.Failure(RepositoryFailure.RepositoryException(detail))
            else -> {
                // The lookup uses the status string, not the parsed integer.
                val knownError = knownErrors?.get(status)
                if (knownError == null) {
                    val failure = if (detail.isNullOrEmpty()) RepositoryFailure.Unknown
                    else RepositoryFailure.RepositoryException(detail)
                    ParsedResponse.Failure(failure)
                } else {
                    // Kotlin object declarations are returned as their singleton; other classes
                    // are built by parsing the error body into them.
                    val objectInstance = knownError.objectInstance
                    if (objectInstance != null) {
                        ParsedResponse.KnownError(objectInstance)
                    } else {
                        ParsedResponse.KnownError(responseParser.jsonParser.fromJson(errorBody, knownError.java))
                    }
                }
            }
        }
    }
}
