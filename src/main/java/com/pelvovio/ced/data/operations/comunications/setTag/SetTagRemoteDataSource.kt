/*
 * Sends a tag request and turns the HTTP outcome into a ParsedResponse. A success carries no body
 * and becomes NoContentResponse. Otherwise the error body is parsed as ErrorResponse, and the
 * first error's status selects one of four results: an unauthorized failure, a server failure, a
 * failure looked up by status, or a generic one.
 */
package com.pelvovio.ced.data.operations.comunications.setTag

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.data.ErrorResponse
import com.pelvovio.ced.data.remote.NoContentResponse
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.ResponseParse
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.comunications.setTag.SetTagFailure
import kotlin.reflect.KClass

class SetTagRemoteDataSource(
    private val setTagService: SetTagService,
    private val responseParse: ResponseParse
) {

    suspend fun setTag(request: SetTagRequest): ParsedResponse<out SetTagFailure, NoContentResponse> {
        return setTagService.setTagAsync(request).await().let { response ->

            val knownFailures = emptyMap<String, KClass<out SetTagFailure>>()

            if (response.isSuccessful) {
                ParsedResponse.Success(NoContentResponse())
            } else {
                // The error body is read once into a string because it may be parsed twice: here,
                // and again into a known failure's class.
                val errorJson = response.errorBody()!!.string()
                val errorResponse = responseParse.jsonParser.fromJson(errorJson, ErrorResponse::class.java)
                val status = errorResponse.errors[0].status
                val detail = errorResponse.errors[0].detail
                val twoFactorAuthToken = errorResponse.data?.twoFactorAuthToken
                val sendTo = errorResponse.data?.sendTo

                // Left: generic failure, Right: failure known for this operation
                val parsed: Either<ParsedResponse<SetTagFailure, NoContentResponse>, ParsedResponse<SetTagFailure, NoContentResponse>> =
                    when (status.toInt()) {
                        // For example, status "412" lands here and keeps detail, status, token and
                        // destination in Unauthorized.
                        404, 401, 412 -> Either.Left(
                            ParsedResponse.Failure(
                                RepositoryFailure.Unauthorized(detail, status, twoFactorAuthToken, sendTo)
                            )
                        )
                        500, 502, 503 -> Either.Left(
                            ParsedResponse.Failure(RepositoryFailure.RepositoryException(detail))
                        )
                        else -> {
                            val knownFailure = knownFailures[status]
                            // With no match, as for "409", a null or empty detail gives Unknown
                            // and any other detail gives RepositoryException(detail).
                            if (knownFailure == null) {
                                Either.Left(
                                    ParsedResponse.Failure(
                                        if (detail.isNullOrEmpty()) RepositoryFailure.Unknown
                                        else RepositoryFailure.RepositoryException(detail)
                                    )
                                )
                            } else {
                                Either.Right(
                                    ParsedResponse.KnownError(
                                        knownFailure.objectInstance
                                            ?: responseParse.jsonParser.fromJson(errorJson, knownFailure.java)
                                    )
                                )
                            }
                        }
                    }

                // Both sides hold the same type, so unwrapping either one gives the returned
                // value.
                when (parsed) {
                    is Either.Left -> parsed.l
                    is Either.Right -> parsed.r
                }
            }
        }
    }
}
