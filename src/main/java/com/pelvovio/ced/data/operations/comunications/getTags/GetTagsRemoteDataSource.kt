/*
 * Fetches the messaging tag list and turns the HTTP response into a ParsedResponse. The response
 * body is parsed as TagsResponse. When the call fails, or the success body cannot be parsed, the
 * error body is read as ErrorResponse instead. The first error's numeric status then picks a
 * RepositoryFailure. The same status mapping appears once in the catch block and once in the
 * non-success branch, so a change to one copy must be made in the other as well.
 */
package com.pelvovio.ced.data.operations.comunications.getTags

import android.util.Log

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.data.ErrorResponse
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.ResponseParse
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.comunications.getTags.TagsFailure

import kotlin.reflect.KClass

/**
 * Needs a Retrofit service for the call and a ResponseParse whose jsonParser reads both success
 * and error bodies.
 */
class GetTagsRemoteDataSource(
    private val getTagsService: GetTagsService,
    private val responseParse: ResponseParse
) {
    suspend fun getTags(): ParsedResponse<out TagsFailure, TagsResponse> {
        // Suspends until the Deferred from the service completes; any network exception thrown
        // here is not caught in this method.
        val response = getTagsService.getTagsAsync().await()
        // Known error statuses mapped to specific failures
        val errorMapping = emptyMap<String, KClass<out TagsFailure>>()

        if (response.isSuccessful) {
            try {
                // body() is asserted non-null; a missing body, or JSON that does not match
                // TagsResponse, throws and lands in the catch below.
                val value: ParsedResponse<TagsFailure, TagsResponse> =
                    ParsedResponse.Success(
                        responseParse.jsonParser.fromJson(response.body()!!.string(), TagsResponse::class.java)
                    )
                return value

            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("ResponseParse:", e.message.toString())

                // Reached only after a parse failure; with no error body the result is
                // RepositoryFailure.Unknown and no status mapping is tried.
                val errorBody = response.errorBody()?.string()
                    ?: return ParsedResponse.Failure(RepositoryFailure.Unknown)
                val errorResponse = responseParse.jsonParser.fromJson(errorBody, ErrorResponse::class.java)

                // Only the first entry of errors is used; status is a string and is converted with
                // toInt below, which throws NumberFormatException for non-numeric text.
                val status = errorResponse.errors[0].status
                val detail = errorResponse.errors[0].detail
                // token and sendTo are null when the error carries no data block; only the
                // Unauthorized failures use them.
                val token = errorResponse.data?.twoFactorAuthToken
                val sendTo = errorResponse.data?.sendTo

                // The inner switch wraps a plain Failure in Either.Left and a KnownError in
                // Either.Right; the outer switch unwraps either side, so the caller receives a
                // ParsedResponse in both cases.
                return when (
                    val errorBodyMapped = when (status.toInt()) {
                        // 404, 401 and 412 all become Unauthorized and carry detail, status, token
                        // and sendTo; 500, 502 and 503 become RepositoryException with only
                        // detail.
                        404 -> Either.Left(
                            ParsedResponse.Failure(
                                RepositoryFailure.Unauthorized(detail, status, token, sendTo)
                            )
                        )

                        500 -> Either.Left(
                            ParsedResponse.Failure(
                                RepositoryFailure.RepositoryException(detail)
                            )
                        )

                        401 -> Either.Left(
                            ParsedResponse.Failure(
                                RepositoryFailure.Unauthorized(detail, status, token, sendTo)
                            )
                        )

                        502 -> Either.Left(
                            ParsedResponse.Failure(
                                RepositoryFailure.RepositoryException(detail)
                            )
                        )

                        503 -> Either.Left(
                            ParsedResponse.Failure(
                                RepositoryFailure.RepositoryException(detail)
                            )
                        )

                        412 -> Either.Left(
                            ParsedResponse.Failure(
                                RepositoryFailure.Unauthorized(detail, status, token, sendTo)
                            )
                        )

                        else -> {
                            // For an unlisted status such as "409", detail "Conflict" gives
                            // RepositoryException("Conflict"), while a null or empty detail gives
                            // Unknown.
                            when (val failure = errorMapping[status]) {
                                null -> Either.Left(
                                    ParsedResponse.Failure(
                                        if (detail.isNullOrEmpty()) RepositoryFailure.Unknown else RepositoryFailure.RepositoryException(
                                            detail
                                        )
                                    )
                                )

                                else ->
                                    failure.objectInstance?.let {
                                        // A mapped failure that is a Kotlin object is used as its
                                        // singleton; any other class is built by parsing the error
                                        // body into it.
                                        Either.Right(ParsedResponse.KnownError<TagsFailure>(it))
                                    } ?: Either.Right(
                                        ParsedResponse.KnownError<TagsFailure>(
                                            responseParse.jsonParser.fromJson(
                                                errorBody,
                                                failure.java
                                            )
                                        )
                                    )
                            }
                        }
                    }
                ) {
                    is Either.Left -> errorBodyMapped.l
                    is Either.Right -> errorBodyMapped.r
                }
            }
        } else {
            // Asserted non-null; an unsuccessful response with no error body throws here instead
            // of returning a failure.
            val errorBody = response.errorBody()!!.string()
            val errorResponse = responseParse.jsonParser.fromJson(errorBody, ErrorResponse::class.java)

            val status = errorResponse.errors[0].status
            val detail = errorResponse.errors[0].detail
            val token = errorResponse.data?.twoFactorAuthToken
            val sendTo = errorResponse.data?.sendTo

            // Same mapping as in the catch block: for example, status "503" gives
            // Failure(RepositoryException(detail)).
            return when (
                val errorBodyMapped = when (status.toInt()) {
                    404 -> Either.Left(
                        ParsedResponse.Failure(
                            RepositoryFailure.Unauthorized(detail, status, token, sendTo)
                        )
                    )

                    500 -> Either.Left(
                        ParsedResponse.Failure(
                            RepositoryFailure.RepositoryException(detail)
                        )
                    )

                    401 -> Either.Left(
                        ParsedResponse.Failure(
                            RepositoryFailure.Unauthorized(detail, status, token, sendTo)
                        )
                    )

                    502 -> Either.Left(
                        ParsedResponse.Failure(
                            RepositoryFailure.RepositoryException(detail)
                        )
                    )

                    503 -> Either.Left(
                        ParsedResponse.Failure(
                            RepositoryFailure.RepositoryException(detail)
                        )
                    )

                    412 -> Either.Left(
                        ParsedResponse.Failure(
                            RepositoryFailure.Unauthorized(detail, status, token, sendTo)
                        )
                    )

                    else -> {
                        when (val failure = errorMapping[status]) {
                            null -> Either.Left(
                                ParsedResponse.Failure(
                                    if (detail.isNullOrEmpty()) RepositoryFailure.Unknown else RepositoryFailure.RepositoryException(
                                        detail
                                    )
                                )
                            )

                            else ->
                                failure.objectInstance?.let {
                                    Either.Right(ParsedResponse.KnownError<TagsFailure>(it))
                                } ?: Either.Right(
                                    ParsedResponse.KnownError<TagsFailure>(
                                        responseParse.jsonParser.fromJson(
                                            errorBody,
                                            failure.java
                                        )
                                    )
                                )
                        }
                    }
                }
            ) {
                is Either.Left -> errorBodyMapped.l
                is Either.Right -> errorBodyMapped.r
            }
        }
    }
}
