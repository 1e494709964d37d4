/*
 * Sends a delete-message request through the service, awaits it, and turns the HTTP result into a
 * ParsedResponse. A successful body is read as text and parsed into DeleteMessageResponse, and any
 * exception during that step becomes an Unknown failure. An unsuccessful response goes to
 * failParse, which reads the first error entry and picks the failure from its numeric status.
 */
package com.pelvovio.ced.data.operations.comunications.deleteMessage

import android.util.Log

import com.pelvovio.ced.data.ErrorResponse
import com.pelvovio.ced.data.State
import com.pelvovio.ced.data.Token2FADTO
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.ResponseParse
import com.pelvovio.ced.domain.RepositoryFailure

import kotlin.reflect.KClass

import okhttp3.ResponseBody

class DeleteMessageRemoteSource(private val deleteMessageService: DeleteMessageService,private val responseParser: ResponseParse) {

    suspend fun deleteMessage (deleteMessageRequest: DeleteMessageRequest): ParsedResponse<Any, DeleteMessageResponse> {
        val response = deleteMessageService.deleteMessageService(deleteMessageRequest).await()
        // No status codes are registered for this call, so the lookup in failParse always falls
        // through to the detail-based failure.
        val specificKnownErrors = mapOf<String,KClass<*>>()
        return if (response.isSuccessful) {
            try {
                // The !! sits inside the try, so a null body is caught and also ends as
                // RepositoryFailure.Unknown.
                val body = response.body()!!.string()
                ParsedResponse.Success(responseParser.jsonParser.fromJson(body, DeleteMessageResponse::class.java))
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("ResponseParse:",e.message.toString())
                ParsedResponse.Failure(RepositoryFailure.Unknown)
            }
        } else {
            failParse(response.errorBody()!!,specificKnownErrors)
        }
    }

    // Maps an error body to a failure or to one of the known errors registered by status code
    private fun failParse(errorBody: ResponseBody, specificKnownErrors: Map<String, KClass<*>>): ParsedResponse<Any, DeleteMessageResponse> {
        val errorString = errorBody.string()
        val errorResponse = responseParser.jsonParser.fromJson2(errorString, ErrorResponse::class.java)
        val error: State = errorResponse.errors[0]
        val status = error.status
        val detail = error.detail
        val data: Token2FADTO? = errorResponse.data
        val twoFactorAuthToken = data?.twoFactorAuthToken
        val sendTo = errorResponse.data?.sendTo
        // The status arrives as text and is compared as an integer below, for example "412"
        // becomes 412.
        val statusCode = Integer.parseInt(status)
        return when {
            // For example, status 412 gives Unauthorized, carrying the detail, the raw status text
            // and the two-factor token and sendTo when data is present.
            statusCode == 404 || statusCode == 401 || statusCode == 412 ->
                ParsedResponse.Failure(RepositoryFailure.Unauthorized(detail, status, twoFactorAuthToken, sendTo))
            // Server-side statuses keep only the detail message.
            statusCode == 500 || statusCode == 502 || statusCode == 503 ->
                ParsedResponse.Failure(RepositoryFailure.RepositoryException(detail))
            else -> {
                val knownError = specificKnownErrors[status]
                if (knownError == null) {
                    // For example, status 400 with detail "X" gives RepositoryException("X"), and
                    // a null or empty detail gives Unknown.
                    ParsedResponse.Failure(
                        if (detail.isNullOrEmpty()) RepositoryFailure.Unknown
                        else RepositoryFailure.RepositoryException(detail)
                    )
                } else {
                    // A Kotlin object declaration is reused as is; any other registered class is
                    // built by parsing the whole error text into it.
                    val objectInstance = knownError.objectInstance
                    if (objectInstance != null) {
                        ParsedResponse.KnownError(objectInstance)
                    } else {
                        ParsedResponse.KnownError(responseParser.jsonParser.fromJson(errorString, knownError.java))
                    }
                }
            }
        }
    }

}
