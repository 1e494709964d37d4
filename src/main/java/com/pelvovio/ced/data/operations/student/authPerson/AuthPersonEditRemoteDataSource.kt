/*
 * Sends an AuthPersonEditRequest through the service and turns the HTTP reply into a
 * ParsedResponse. A successful reply becomes an empty Success. An error body is parsed as
 * ErrorResponse, and the status of its first error picks the branch. 404, 401 and 412 become
 * Unauthorized, carrying any two-factor token and send-to target. 500, 502 and 503 become a
 * RepositoryException, codes in the known-error map become a KnownError, and any other code
 * becomes a Failure.
 */
package com.pelvovio.ced.data.operations.student.authPerson

import com.pelvovio.ced.data.ErrorResponse
import com.pelvovio.ced.data.remote.NoContentResponse
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.ResponseParse
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.student.authPerson.AuthPersonEditError
import kotlin.reflect.KClass

class AuthPersonEditRemoteDataSource(
    private val authPersonEditService: AuthPersonEditService,
    private val responseParser: ResponseParse
) {

    suspend fun editAuthPerson(
        authPersonEditRequest: AuthPersonEditRequest
    ): ParsedResponse<AuthPersonEditError, NoContentResponse> {
        val response = authPersonEditService.editAuthPerson(authPersonEditRequest).await()
        val parsedResponse = if (response.isSuccessful) {
            ParsedResponse.Success(
                NoContentResponse()
            )
        } else {
            // An unsuccessful reply is expected to carry an error body. The raw JSON is kept so it
            // can be parsed a second time into a known-error type.
            val errorsJson = response.errorBody()!!.string()
            val errorsResponse =
                responseParser.jsonParser.fromJson2(errorsJson, ErrorResponse::class.java)
            // Only the first error entry decides the outcome, and its status is a string code.
            val errorCode = errorsResponse.errors[0].status
            val errorDetail = errorsResponse.errors[0].detail

            // The token and send-to target are null when the body has no data section, and they
            // are used only in the Unauthorized failure.
            val token = errorsResponse.data?.twoFactorAuthToken
            val sendTo = errorsResponse.data?.sendTo

            // Status is compared here as a number but looked up below as a string key, so "90"
            // matches neither numeric branch and reaches EditWrong.
            when (errorCode.toInt()) {
                // Not found, unauthorized or precondition failed
                404, 401, 412 -> ParsedResponse.Failure(RepositoryFailure.Unauthorized(errorDetail, errorCode, token, sendTo))
                //Server errors
                500,502,503 -> ParsedResponse.Failure(RepositoryFailure.RepositoryException(errorDetail))
                else -> {
                    // An error type declared as a Kotlin object is used as its singleton. A class
                    // type is built instead by parsing the same error JSON into it. An unmapped
                    // code falls back to a RepositoryException with the detail, or to Unknown when
                    // the detail is null or empty.
                    getKnownErrorClassesByErrorCodes()[errorCode]?.let { errorType ->
                        errorType.objectInstance?.let { ParsedResponse.KnownError(it) }
                            ?: ParsedResponse.KnownError(
                        responseParser.jsonParser.fromJson(
                            errorsJson,
                            errorType.java
                        )
                    )
                } ?: ParsedResponse.Failure(
                    errorDetail.takeIf { it.isNullOrEmpty().not() }
                        ?.let { RepositoryFailure.RepositoryException(it) }
                        ?: RepositoryFailure.Unknown
                )
            }
        }
        }
        return parsedResponse
    }

    /**
     * The map is rebuilt on each call and holds one entry.
     */
    private fun getKnownErrorClassesByErrorCodes(): Map<String, KClass<out AuthPersonEditError>> {
        return mapOf(
            "90" to AuthPersonEditError.EditWrong::class

        )
    }
}
