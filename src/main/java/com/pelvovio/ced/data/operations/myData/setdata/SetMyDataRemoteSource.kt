/*
 * Sends a data-change request through the service, waits on its deferred response and turns it
 * into a ParsedResponse. A successful HTTP status yields Success with an empty NoContentResponse.
 * Otherwise the error body is read as JSON into ErrorResponse, and the status of its first error
 * picks the failure kind. Status 404, 401 or 412 becomes Unauthorized, carrying the detail, the
 * status, and the optional two-factor token and send-to value. Status 500, 502 or 503 becomes
 * RepositoryException; any other status becomes RepositoryException with the detail, or Unknown
 * when the detail is null or empty.
 */
package com.pelvovio.ced.data.operations.myData.setdata

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.data.ErrorResponse
import com.pelvovio.ced.data.remote.NoContentResponse
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.ResponseParse
import com.pelvovio.ced.domain.RepositoryFailure
import okhttp3.ResponseBody
import retrofit2.Response
import kotlin.reflect.KClass

class SetMyDataRemoteSource(
    private val setMyDataService: SetMyDataService,
    private val responseParser: ResponseParse
) {

    suspend fun setMyData(
        setMyDataRequest: SetMyDataRequest
    ): ParsedResponse<Any, NoContentResponse> {
        val response: Response<ResponseBody> = setMyDataService.setMyData(setMyDataRequest).await()
        // No status code is mapped to a known error type for this call
        val knownErrors: Map<String, KClass<out Any>> = emptyMap()
        // Success is judged by the HTTP status of the response itself, so in that case the body is
        // not read at all.
        if (response.isSuccessful) {
            return ParsedResponse.Success(NoContentResponse())
        }
        val errorBody = response.errorBody()!!.string()
        val errorResponse = responseParser.jsonParser.fromJson(errorBody, ErrorResponse::class.java)
        // Only the first entry of errors is used; its status is a string that is converted with
        // toInt for each comparison, so "412" gives Unauthorized.
        val status = errorResponse.errors[0].status
        val detail = errorResponse.errors[0].detail
        val twoFactorAuthToken = errorResponse.data?.twoFactorAuthToken
        val sendTo = errorResponse.data?.sendTo
        val parsed: Either<ParsedResponse<Any, NoContentResponse>, ParsedResponse<Any, NoContentResponse>> =
            if (status.toInt() == 404 || status.toInt() == 401 || status.toInt() == 412) {
                Either.Left(
                    ParsedResponse.Failure(
                        RepositoryFailure.Unauthorized(detail, status, twoFactorAuthToken, sendTo)
                    )
                )
            } else if (status.toInt() == 500 || status.toInt() == 502 || status.toInt() == 503) {
                Either.Left(ParsedResponse.Failure(RepositoryFailure.RepositoryException(detail)))
            } else {
                val knownError = knownErrors[status]
                if (knownError == null) {
                    Either.Left(
                        ParsedResponse.Failure(
                            if (detail.isNullOrEmpty()) RepositoryFailure.Unknown
                            else RepositoryFailure.RepositoryException(detail)
                        )
                    )
                } else {
                    // A known error type that is a Kotlin object is used as it is; otherwise the
                    // error body is parsed again into that class.
                    Either.Right(
                        ParsedResponse.KnownError(
                            knownError.objectInstance
                                ?: responseParser.jsonParser.fromJson(errorBody, knownError.java)
                        )
                    )
                }
            }
        // Both sides of the Either hold a ParsedResponse, so whichever side is set is returned
        // unchanged.
        return when (parsed) {
            is Either.Left -> parsed.l
            is Either.Right -> parsed.r
        }
    }

}
