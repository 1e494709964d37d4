/*
 * Sends textbook license codes and turns the HTTP result into a ParsedResponse. A successful call
 * gives Success. Otherwise the first error's status picks the outcome: authorization statuses give
 * Unauthorized, server statuses give RepositoryException, and other statuses are looked up in
 * knownErrors.
 */
package com.pelvovio.ced.data.operations.student.textbooks.setTextbooks

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.data.ErrorResponse
import com.pelvovio.ced.data.remote.NoContentResponse
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.ResponseParse
import com.pelvovio.ced.domain.RepositoryFailure
import kotlin.reflect.KClass

class SetTextbooksLicenseCodesRemoteDataSource(
    private val service: SetTextbooksLicenseCodesService,
    private val responseParse: ResponseParse
) {

    suspend fun setLicenseCodes(
        setTextbookLicensecodeRequest: SetTextbookLicenseCodeRequest
    ): ParsedResponse<*, NoContentResponse> {
        val response = service.setLicenseCodes(setTextbookLicensecodeRequest).await()
        // Error status codes mapped to known error types (none for this call)
        val knownErrors = mapOf<String, KClass<*>>()
        // The response body is not read; any 2xx code yields a fresh NoContentResponse.
        return if (response.isSuccessful) {
            ParsedResponse.Success(NoContentResponse())
        } else {
            // The raw JSON is kept so it can be parsed twice: once as ErrorResponse and again as a
            // known error class.
            val errorJson = response.errorBody()!!.string()
            val errorResponse = responseParse.jsonParser.fromJson2(errorJson, ErrorResponse::class.java)
            // Only the first error decides the outcome; its status is a string, converted for the
            // when and used as the knownErrors key.
            val status = errorResponse.errors[0].status
            val detail = errorResponse.errors[0].detail
            val twoFactorAuthToken = errorResponse.data?.twoFactorAuthToken
            val sendTo = errorResponse.data?.sendTo
            val either: Either<ParsedResponse<*, NoContentResponse>, ParsedResponse<*, NoContentResponse>> =
                when (status.toInt()) {
                    // For example, "401" yields Unauthorized with the detail, the status, and the
                    // token and send-to target, which are null when the error has no data.
                    404, 401, 412 -> Either.Left(
                        ParsedResponse.Failure(
                            RepositoryFailure.Unauthorized(detail, status, twoFactorAuthToken, sendTo)
                        )
                    )
                    500, 502, 503 -> Either.Left(
                        ParsedResponse.Failure(RepositoryFailure.RepositoryException(detail))
                    )
                    else -> {
                        // knownErrors is empty, so every other status, such as "418", ends as
                        // RepositoryException(detail), or Unknown if detail is null or empty.
                        val errorClass = knownErrors[status]
                        if (errorClass == null) {
                            Either.Left(
                                ParsedResponse.Failure(
                                    if (detail.isNullOrEmpty()) RepositoryFailure.Unknown
                                    else RepositoryFailure.RepositoryException(detail)
                                )
                            )
                        } else {
                            // An object declaration is used as its singleton; any other class is
                            // filled by parsing the error JSON.
                            val objectInstance = errorClass.objectInstance
                            if (objectInstance != null) {
                                Either.Right(ParsedResponse.KnownError(objectInstance))
                            } else {
                                Either.Right(
                                    ParsedResponse.KnownError(
                                        responseParse.jsonParser.fromJson(errorJson, errorClass.java)
                                    )
                                )
                            }
                        }
                    }
                }
            // Left holds failures and Right holds known errors; both share one type, so either
            // side is returned directly.
            when (either) {
                is Either.Left -> either.l
                is Either.Right -> either.r
            }
        }
    }

}
