/*
 * Calls the recipients endpoint for an enrollment and turns the raw HTTP response into a
 * ParsedResponse. A successful body is parsed with the shared JSON parser into
 * GetRecipientsResponse. An error body is parsed into ErrorResponse, and the status of its first
 * error chooses the failure case.
 */
package com.pelvovio.ced.data.operations.comunications.getRecipients

import android.util.Log

import com.pelvovio.ced.data.ErrorResponse
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.ResponseParse
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.comunications.getRecipients.GetRecipientsError

import kotlin.reflect.KClass

class GetRecipientsRemoteDataSource (
    private val getRecipientsService: GetRecipientsService,
    private val responseParser: ResponseParse
){
    suspend fun getRecipients(enrollmentNumber: String): ParsedResponse<GetRecipientsError, GetRecipientsResponse> {
        // Nothing here catches an exception from await, so it propagates to the caller.
        val response = getRecipientsService.getRecipients(enrollmentNumber).await()
        val knownErrors: Map<String, KClass<out GetRecipientsError>> = mapOf()
        if (response.isSuccessful) {
            try {
                // Any exception while reading or parsing a successful body is logged, and
                // an Unknown failure is returned.
                val body = response.body()!!.string()
                // The body is read once into a string, since ResponseBody can only be consumed
                // once.
                return ParsedResponse.Success(responseParser.jsonParser.fromJson(body, GetRecipientsResponse::class.java))
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("ResponseParse:", e.message.toString())
                return ParsedResponse.Failure(RepositoryFailure.Unknown)
            }
        }
        // Unsuccessful response
        val errorBody = response.errorBody()!!.string()
        val errorResponse = responseParser.jsonParser.fromJson(errorBody, ErrorResponse::class.java)
        // Only the first entry of errors is read, and its status is kept as a string.
        val status = errorResponse.errors[0].status
        val detail = errorResponse.errors[0].detail
        val twoFactorAuthToken = errorResponse.data?.twoFactorAuthToken
        val sendTo = errorResponse.data?.sendTo
        // The status is converted with toInt, which throws on non-numeric text. For example, "401"
        // gives Unauthorized with the two-factor token and sendTo, and "503" gives
        // RepositoryException(detail).
        return when (status.toInt()) {
            404, 401, 412 -> ParsedResponse.Failure(RepositoryFailure.Unauthorized(detail, status, twoFactorAuthToken, sendTo))
            500, 502, 503 -> ParsedResponse.Failure(RepositoryFailure.RepositoryException(detail))
            else -> {
                // The lookup uses the status string, such as "409". With this empty map it returns
                // null, so a blank detail gives Unknown and any other detail gives
                // RepositoryException.
                val knownErrorClass = knownErrors[status]
                if (knownErrorClass == null) {
                    ParsedResponse.Failure(
                        if (detail.isNullOrEmpty()) RepositoryFailure.Unknown
                        else RepositoryFailure.RepositoryException(detail)
                    )
                } else {
                    // An object declaration is used through objectInstance, and any other class is
                    // parsed from the same error body.
                    ParsedResponse.KnownError(
                        knownErrorClass.objectInstance
                            ?: responseParser.jsonParser.fromJson(errorBody, knownErrorClass.java)
                    )
                }
            }
        }
    }
}
