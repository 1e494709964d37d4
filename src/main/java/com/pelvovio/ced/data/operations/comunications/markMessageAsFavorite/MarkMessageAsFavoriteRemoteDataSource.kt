/*
 * Sends the mark-as-favorite request through the service, awaits the response and turns it into a
 * ParsedResponse. A successful body is parsed into MarkMessageAsFavoriteResponse. An error body
 * goes to parseError, which reads the server's first error entry and chooses the failure from its
 * status code.
 */
package com.pelvovio.ced.data.operations.comunications.markMessageAsFavorite

import android.util.Log
import com.pelvovio.ced.data.ErrorResponse
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.ResponseParse
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.comunications.markMessageAsFavorite.MarkMessageAsFavoriteFailure
import kotlin.reflect.KClass

/**
 * Fuente de datos del caso de uso
 */
class MarkMessageAsFavoriteRemoteDataSource(
    private val markMessageAsFavoriteService: MarkMessageAsFavoriteService,
    private val responseParse: ResponseParse
) {
    suspend fun markMessageAsFavorite(request: MarkMessageAsFavoriteRequest): ParsedResponse<out MarkMessageAsFavoriteFailure, MarkMessageAsFavoriteResponse> {
        val response = markMessageAsFavoriteService.markMessageAsFavoriteAsync(request).await()
        // Maps status strings to specific failure types. Because it is empty, every status outside
        // the fixed codes goes to the generic failures.
        val knownErrors: Map<String, KClass<out MarkMessageAsFavoriteFailure>> = mapOf()
        return if (response.isSuccessful) {
            try {
                // A success with a missing body or one that fails to parse ends as an Unknown
                // failure instead of being returned.
                val body = response.body()!!.string()
                ParsedResponse.Success(responseParse.jsonParser.fromJson2(body, MarkMessageAsFavoriteResponse::class.java))
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("ResponseParse:", e.message.toString())
                ParsedResponse.Failure(RepositoryFailure.Unknown)
            }
        } else {
            // This call sits outside the try, so a null error body, or one parseError cannot read,
            // throws out of this method instead of becoming a Failure.
            parseError(response.errorBody()!!.string(), knownErrors)
        }
    }

    /**
     * Convierte el cuerpo de error del servidor en la respuesta correspondiente
     */
    private fun parseError(
        errorBody: String,
        knownErrors: Map<String, KClass<out MarkMessageAsFavoriteFailure>>
    ): ParsedResponse<out MarkMessageAsFavoriteFailure, MarkMessageAsFavoriteResponse> {
        val errorResponse = responseParse.jsonParser.fromJson2(errorBody, ErrorResponse::class.java)
        // Only the first error entry is read, and an empty errors list throws.
        val status = errorResponse.errors[0].status
        val detail = errorResponse.errors[0].detail
        val twoFactorAuthToken = errorResponse.data?.twoFactorAuthToken
        val sendTo = errorResponse.data?.sendTo
        // A non-numeric status throws NumberFormatException. For example, "412" gives Unauthorized
        // with the detail, status and two-factor data, "503" gives RepositoryException, and "400"
        // with an empty detail gives Unknown.
        return when (Integer.parseInt(status)) {
            404, 401, 412 -> ParsedResponse.Failure(RepositoryFailure.Unauthorized(detail, status, twoFactorAuthToken, sendTo))
            500, 502, 503 -> ParsedResponse.Failure(RepositoryFailure.RepositoryException(detail))
            else -> {
                val knownError = knownErrors[status]
                if (knownError == null) {
                    ParsedResponse.Failure(
                        if (detail.isNullOrEmpty()) RepositoryFailure.Unknown
                        else RepositoryFailure.RepositoryException(detail)
                    )
                } else {
                    // An object failure is used as it is; otherwise the whole error body is parsed
                    // into the failure class.
                    ParsedResponse.KnownError(
                        knownError.objectInstance
                            ?: responseParse.jsonParser.fromJson(errorBody, knownError.java)
                    )
                }
            }
        }
    }
}
