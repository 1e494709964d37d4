/*
 * Performs the mark-as-read network call, awaits it, and turns the raw body into a ParsedResponse.
 * On success the result is a parsed MarkAsReadResponse. Otherwise it is a RepositoryFailure built
 * from the server's error JSON. The parse-failure path and the non-2xx path each repeat the same
 * status-to-failure mapping inline.
 */
package com.pelvovio.ced.data.operations.comunications.markMessageAsRead

import android.util.Log
import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.data.ErrorResponse
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.ResponseParse
import com.pelvovio.ced.domain.RepositoryFailure

class MarkMessageAsReadRemoteSource(
    private val markMessageAsReadService : MarkMessageAsReadService,
    private val responseParser: ResponseParse

) {
        suspend fun markMessageAsRead(markMessageAsReadRequest: MarkMessageAsReadRequest): ParsedResponse<Any, MarkAsReadResponse> {
            val response = markMessageAsReadService.markMessageAsRead(markMessageAsReadRequest).await()
            // isSuccessful covers HTTP 2xx codes. A 2xx response whose body fails to parse still
            // lands in the catch below and is reported as a failure.
            return if (response.isSuccessful) {
                try {
                    // The body is read into a string once, because an OkHttp ResponseBody can be
                    // consumed only a single time.
                    val stringResponse = response.body()!!.string()
                    val jsonResponse = responseParser.jsonParser.fromJson2(stringResponse, MarkAsReadResponse::class.java)
                    ParsedResponse.Success(jsonResponse)

                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.e("ResponseParse:", e.message.toString())
                    // Without an error body there is no status to map, so the method returns
                    // Unknown immediately.
                    val errorJson = response.errorBody()?.string()
                        ?: return ParsedResponse.Failure(RepositoryFailure.Unknown)
                    val errorResponse = responseParser.jsonParser.fromJson2(errorJson, ErrorResponse::class.java)
                    // Only the first error entry decides the outcome, and later entries are
                    // ignored.
                    val status = errorResponse.errors[0].status
                    val detail = errorResponse.errors[0].detail
                    val twoFactorAuthToken = errorResponse.data?.twoFactorAuthToken
                    val sendTo = errorResponse.data?.sendTo
                    // Example: status "401" maps to Unauthorized carrying detail, status, the
                    // two-factor token and sendTo. Status "503" becomes
                    // RepositoryException(detail). Status "409" with an empty detail becomes
                    // Unknown.
                    when (status.toInt()) {
                        404, 401, 412 -> Either.Left(
                            ParsedResponse.Failure(
                                RepositoryFailure.Unauthorized(
                                    detail,
                                    status,
                                    twoFactorAuthToken,
                                    sendTo
                                )
                            )
                        )

                        500, 502, 503 -> Either.Left(
                            ParsedResponse.Failure(RepositoryFailure.RepositoryException(detail))
                        )

                        else -> {
                            // Any other status falls back to Unknown when detail is null or empty,
                            // so a RepositoryException is never built with a blank message.
                            Either.Left(
                                ParsedResponse.Failure(
                                    if(detail.isNullOrEmpty()){
                                        RepositoryFailure.Unknown
                                    } else{
                                        RepositoryFailure.RepositoryException(detail)
                                    }
                                )
                            )
                        }
                    }.l
                }
            } else {
                // This is the non-2xx path. It reads the error JSON and applies the same mapping
                // as the catch branch, so a change to one should be mirrored in the other.
                val errorJson = response.errorBody()!!.string()
                val errorResponse = responseParser.jsonParser.fromJson2(errorJson, ErrorResponse::class.java)
                val status = errorResponse.errors[0].status
                val detail = errorResponse.errors[0].detail
                val twoFactorAuthToken = errorResponse.data?.twoFactorAuthToken
                val sendTo = errorResponse.data?.sendTo
                when (status.toInt()) {
                    404, 401, 412 -> Either.Left(
                        ParsedResponse.Failure(
                            RepositoryFailure.Unauthorized(
                                detail,
                                status,
                                twoFactorAuthToken,
                                sendTo
                            )
                        )
                    )

                    500, 502, 503 -> Either.Left(
                        ParsedResponse.Failure(RepositoryFailure.RepositoryException(detail))
                    )

                    else -> {
                        Either.Left(
                            ParsedResponse.Failure(
                                if(detail.isNullOrEmpty()){
                                    RepositoryFailure.Unknown
                                } else{
                                    RepositoryFailure.RepositoryException(detail)
                                }
                            )
                        )
                    }
                }.l
            }
        }
}
