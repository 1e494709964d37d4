/*
 * Calls the QR login endpoint for a uid and turns the HTTP result into a ParsedResponse. A
 * successful response becomes an empty success. Otherwise the error body is parsed as
 * ErrorResponse, and the status of its first error picks the failure type. Unauthorized failures
 * also carry the detail, the status, the 2FA token and sendTo.
 */
package com.pelvovio.ced.data.operations.loginQR

import com.pelvovio.ced.data.ErrorResponse
import com.pelvovio.ced.data.remote.NoContentResponse
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.ResponseParse
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.loginQR.LoginQRFailure
import kotlin.reflect.KClass

class LoginQRRemoteDataSource(
        private val service: LoginQRService,
        private val responseParse: ResponseParse
) {

    suspend fun loginQR(uid: String): ParsedResponse<out LoginQRFailure, NoContentResponse> {

        // await suspends until the Retrofit call finishes, and isSuccessful is true only for a 2xx
        // HTTP code.
        val remoteResponse = service.loginQR(uid).await()
        return if (remoteResponse.isSuccessful) ParsedResponse.Success(
            success = NoContentResponse())
        else {
            val body = remoteResponse.errorBody()!!.string()
            // The body is read once into a string so that it can be parsed here and again below
            // for a known-error class.
            val responseError = responseParse.jsonParser.fromJson2<ErrorResponse>(body, ErrorResponse::class.java)
            val status = responseError.errors[0].status
            val detail = responseError.errors[0].detail  // este es el mensaje en especial
            // this is the 2FA token
            val token = responseError.data?.twoFactorAuthToken
            // token and sendTo are both null when the error body has no data section.
            val sendTo = responseError.data?.sendTo

            // no known error types are mapped for this operation
            val knownErrors: Map<String, KClass<out LoginQRFailure>> = emptyMap()

            // status is a string, so "401" maps to Unauthorized, "503" to RepositoryException, and
            // "400" falls to the else branch.
            val failureError = when (status.toInt()) {
                404, 401, 412 -> {
                    ParsedResponse.Failure(
                        RepositoryFailure.Unauthorized(
                            detail, status, token, sendTo
                        )
                    )
                }
                500, 502, 503 -> {
                    ParsedResponse.Failure(
                        RepositoryFailure.RepositoryException(
                            detail
                        )
                    )
                }
                else -> {
                    val errorClass = knownErrors[status]
                    // A status that is not mapped becomes Unknown when detail is null or empty,
                    // and a RepositoryException carrying detail otherwise.
                    if (errorClass == null) {
                        ParsedResponse.Failure(
                            if (detail.isNullOrEmpty()) RepositoryFailure.Unknown
                            else RepositoryFailure.RepositoryException(detail)
                        )
                    } else {
                        // A singleton object failure is used as it is, while any other class is
                        // built by parsing the whole error body.
                        ParsedResponse.KnownError(
                            errorClass.objectInstance
                                ?: responseParse.jsonParser.fromJson(body, errorClass.java)
                        )
                    }
                }
            }
            failureError

        }

    }

}
