/*
 * Requests the mark list for one enrollment and turns the HTTP response into a ParsedResponse. A
 * 2xx body is parsed as MarkListResponse. Error bodies are parsed as ErrorResponse and sorted by
 * the first error's status: 401, 404 and 412 become Unauthorized, 500, 502 and 503 become
 * RepositoryException, and other codes go through the errors map or fall back on the detail text.
 * The same mapping runs when the request fails and when parsing a 2xx body throws.
 */
package com.pelvovio.ced.data.operations.student.marks.markCall

import android.util.Log

import com.pelvovio.ced.data.ErrorResponse
import com.pelvovio.ced.data.operations.student.marks.MarkListResponse
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.ResponseParse
import com.pelvovio.ced.domain.RepositoryFailure

import kotlin.reflect.KClass

class GetMarkCallRemoteDataSource(
    private val markCallService: GetMarkCallService,
    private val responseParser: ResponseParse
) {

    /**
     * Awaits the Deferred and makes the Response the receiver, so isSuccessful, body() and
     * errorBody() below refer to it.
     */
    suspend fun getMarkCall(enrollment: String): ParsedResponse<Any, MarkListResponse> =
        with(markCallService.getMarkCall(enrollment).await()) {
            // Known error classes by status code
            val errors = emptyMap<String, KClass<out Any>>()

            if(isSuccessful) {
                try {
                    // body() is asserted non-null; any exception from reading or parsing it lands
                    // in the catch below.
                    ParsedResponse.Success(
                        responseParser.jsonParser.fromJson(body()!!.string(), MarkListResponse::class.java)
                    )
                } catch (exception: Exception) {
                    exception.printStackTrace()
                    Log.e("ResponseParse:", exception.message.toString())
                    // Without an error body, the labeled return makes the with block yield
                    // Failure(Unknown) and skips the status mapping.
                    val errorJson = errorBody()?.string()
                        ?: return@with ParsedResponse.Failure(RepositoryFailure.Unknown)
                    val errorResponse = responseParser.jsonParser.fromJson(errorJson, ErrorResponse::class.java)
                    // Only the first entry of errors is read; the token and sendTo come from the
                    // optional data object and may be null.
                    val status = errorResponse.errors[0].status
                    val details = errorResponse.errors[0].detail
                    val twoFAToken = errorResponse.data?.twoFactorAuthToken
                    val sendTo = errorResponse.data?.sendTo

                    when {
                        // status is a String compared as an Int, so "401" gives Unauthorized
                        // carrying details, status, the token and sendTo.
                        status.toInt() == 412 || status.toInt() == 401 || status.toInt() == 404 ->
                            ParsedResponse.Failure(
                                RepositoryFailure.Unauthorized(details, status, twoFAToken, sendTo)
                            )
                        status.toInt() == 503 || status.toInt() == 502 || status.toInt() == 500 ->
                            ParsedResponse.Failure(RepositoryFailure.RepositoryException(details))
                        else -> {
                            // A mapped class that is an object is used as its instance; otherwise
                            // the error JSON is parsed into that class.
                            errors[status]?.let { kClass ->
                                kClass.objectInstance?.let { properClassObject ->
                                    ParsedResponse.KnownError(properClassObject)
                                } ?: ParsedResponse.KnownError(
                                    responseParser.jsonParser.fromJson(errorJson, kClass.java)
                                )
                            } ?: ParsedResponse.Failure(
                                if (details.isNullOrEmpty()) {
                                    // Reached for an unmapped status such as "422" with a null or
                                    // empty detail; a non-empty detail becomes RepositoryException
                                    // instead.
                                    RepositoryFailure.Unknown
                                } else {
                                    RepositoryFailure.RepositoryException(details)
                                }
                            )
                        }
                    }
                }
            } else {
                // On a non-2xx response, errorBody() is asserted non-null and mapped by the same
                // status rules as the catch branch.
                val errorJson = errorBody()!!.string()
                val errorResponse = responseParser.jsonParser.fromJson(errorJson, ErrorResponse::class.java)
                val status = errorResponse.errors[0].status
                val details = errorResponse.errors[0].detail
                val twoFAToken = errorResponse.data?.twoFactorAuthToken
                val sendTo = errorResponse.data?.sendTo

                when {
                    status.toInt() == 412 || status.toInt() == 401 || status.toInt() == 404 ->
                        ParsedResponse.Failure(
                            RepositoryFailure.Unauthorized(details, status, twoFAToken, sendTo)
                        )
                    status.toInt() == 503 || status.toInt() == 502 || status.toInt() == 500 ->
                        ParsedResponse.Failure(RepositoryFailure.RepositoryException(details))
                    else -> {
                        errors[status]?.let { kClass ->
                            kClass.objectInstance?.let { properClassObject ->
                                ParsedResponse.KnownError(properClassObject)
                            } ?: ParsedResponse.KnownError(
                                responseParser.jsonParser.fromJson(errorJson, kClass.java)
                            )
                        } ?: ParsedResponse.Failure(
                            if (details.isNullOrEmpty()) {
                                RepositoryFailure.Unknown
                            } else {
                                RepositoryFailure.RepositoryException(details)
                            }
                        )
                    }
                }
            }
        }

}
