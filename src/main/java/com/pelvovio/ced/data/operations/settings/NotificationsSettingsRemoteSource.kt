/*
 * Calls the notification test endpoint and turns the reply into a ParsedResponse. A successful
 * HTTP status gives Success; otherwise the JSON error body is parsed into ErrorResponse, and its
 * first error's status chooses between a failure and a known error. Auth and server statuses are
 * checked directly, while other statuses are looked up in a status-keyed class map.
 */
package com.pelvovio.ced.data.operations.settings

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.data.ErrorResponse
import com.pelvovio.ced.data.State
import com.pelvovio.ced.data.Token2FADTO
import com.pelvovio.ced.data.remote.NoContentResponse
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.ResponseParse
import com.pelvovio.ced.domain.RepositoryFailure
import okhttp3.ResponseBody
import retrofit2.Response
import kotlin.reflect.KClass

class NotificationsSettingsRemoteSource (
    private val service: TestNotificationsService,
    private val responseParser: ResponseParse
) {
    suspend fun testNotifications(
    ): ParsedResponse<Any, NoContentResponse> {
        val response: Response<ResponseBody> = service.testNotifications().await()
        val knownErrors: Map<String, KClass<*>> = emptyMap()
        if (response.isSuccessful) {
            return ParsedResponse.Success(NoContentResponse())
        }
        // The body is read once into a string because the known-error branch parses the same text
        // again; a null error body makes the assertion throw.
        val errorBody = response.errorBody()!!.string()
        val errorResponse: ErrorResponse = responseParser.jsonParser.fromJson(errorBody, ErrorResponse::class.java)
        // Only the first error counts; an empty list makes this index throw.
        val error: State = errorResponse.errors[0]
        val status = error.status
        val detail = error.detail
        val tokenData: Token2FADTO? = errorResponse.data
        val twoFactorAuthToken = tokenData?.twoFactorAuthToken
        val sendTo = errorResponse.data?.sendTo
        // Auth errors and server errors map to failures; other statuses may map to a known error type
        val result: Either<ParsedResponse<Any, NoContentResponse>, ParsedResponse<Any, NoContentResponse>> =
            if (status.toInt() == 404 || status.toInt() == 401 || status.toInt() == 412) {
                Either.Left(ParsedResponse.Failure(RepositoryFailure.Unauthorized(detail, status, twoFactorAuthToken, sendTo)))
            } else if (status.toInt() == 500 || status.toInt() == 502 || status.toInt() == 503) {
                Either.Left(ParsedResponse.Failure(RepositoryFailure.RepositoryException(detail)))
            } else {
                // With knownErrors empty, any other status ends up in the null branch, so 400 with
                // a blank detail gives Unknown and 400 with text gives RepositoryException.
                val errorClass = knownErrors[status]
                if (errorClass == null) {
                    Either.Left(
                        ParsedResponse.Failure(
                            if (detail.isNullOrEmpty()) RepositoryFailure.Unknown
                            else RepositoryFailure.RepositoryException(detail)
                        )
                    )
                } else {
                    // An object type is used as it is; any other class is built by parsing the
                    // saved error body.
                    val objectInstance = errorClass.objectInstance
                    if (objectInstance != null) {
                        Either.Right(ParsedResponse.KnownError(objectInstance))
                    } else {
                        Either.Right(ParsedResponse.KnownError(responseParser.jsonParser.fromJson(errorBody, errorClass.java)))
                    }
                }
            }
        // Left marks failures and Right marks known errors, but both hold a ParsedResponse, so
        // either one is returned unchanged.
        return when (result) {
            is Either.Left -> result.l
            is Either.Right -> result.r
        }
    }
}
