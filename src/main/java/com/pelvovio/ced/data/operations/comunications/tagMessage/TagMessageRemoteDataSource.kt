/*
 * Calls the tag-message service and turns the HTTP result into a ParsedResponse. tagMessage awaits
 * the call and maps a failed or empty response to a ServiceError. It parses a successful body with
 * responseParse's JSON parser and falls back to errorResponse when parsing throws. errorResponse
 * reads the error body and maps its first status code to a RepositoryFailure.
 */
package com.pelvovio.ced.data.operations.comunications.tagMessage

import android.util.Log

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.data.ErrorResponse
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.ResponseParse
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.comunications.tagMessage.TagMessageFailure

import kotlin.reflect.KClass

import okhttp3.ResponseBody

import retrofit2.Response

class TagMessageRemoteDataSource constructor(
    private val tagMessageService: TagMessageService,
    private val responseParse: ResponseParse
) {

    suspend fun tagMessage(request: TagMessageRequest): ParsedResponse<TagMessageFailure, TagMessageResponse> {
        try {
            val response = tagMessageService.tagMessageAsync(request).await()
            Log.d("Response TagMessage: ", response.toString())
            // Any non-2xx status or missing body returns here, so the body read below is non-null.
            // For example, a 404 with message "Not Found" yields ServiceError(404, "Not Found").
            if (!response.isSuccessful || response.body() == null) {
                val code = response.code()
                val message = response.message()
                return ParsedResponse.KnownError(TagMessageFailure.ServiceError(code, message))
            }
            if (!response.isSuccessful)
                return errorResponse(response)
            else
                try {
                    val jsonResponse = response.body()!!.string()
                    // A body that fails to parse lands in the catch below, which hands the
                    // response to errorResponse; anything errorResponse throws reaches the outer
                    // catch.
                    val tagMessageResponse = responseParse.jsonParser.fromJson(jsonResponse, TagMessageResponse::class.java)
                    return ParsedResponse.Success(tagMessageResponse)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    Log.e("ResponseParse:", e.message.toString())
                    return errorResponse(response)
                }
        } catch (cancellation: java.util.concurrent.CancellationException) {
            throw cancellation
        } catch (exception: Exception) {
            Log.d("Response TagMessage: ", exception.message.toString())
            // Any other exception, including one thrown while reading or parsing the error body,
            // becomes RepositoryFailure.Unknown.
            return ParsedResponse.Failure(RepositoryFailure.Unknown)
        }
    }

    /**
     * Builds a ParsedResponse from the error body: the first error's status picks the failure
     * type, and each branch wraps its result in Either only so the final run can unwrap it again.
     */
    private fun errorResponse(response: Response<ResponseBody>): ParsedResponse<TagMessageFailure, TagMessageResponse> =
        mapOf<String, KClass<out TagMessageFailure>>().run {
            val anonymousResponse = response.errorBody()!!.string()
            val errorResponse =
                responseParse.jsonParser.fromJson2(anonymousResponse, ErrorResponse::class.java)
            // Only the first error is read; an empty errors list or a non-numeric status makes the
            // lookup or toInt() throw. A status of "401" takes the Unauthorized branch, carrying
            // the detail, the code, and the token and sendTo from data.
            val errorCode = errorResponse.errors[0].status
            val errorDetail = errorResponse.errors[0].detail
            val twoFactorAuthToken = errorResponse.data?.twoFactorAuthToken
            val sendTo = errorResponse.data?.sendTo
            when (errorCode.toInt()) {
                404, 401, 412 -> Either.Left(
                    ParsedResponse.Failure(
                        RepositoryFailure.Unauthorized(
                            errorDetail,
                            errorCode,
                            twoFactorAuthToken,
                            sendTo
                        )
                    )
                )
                500, 502, 503 -> Either.Left(
                    ParsedResponse.Failure(
                        RepositoryFailure.RepositoryException(
                            errorDetail
                        )
                    )
                )
                else -> this[errorCode]?.let {
                    it.objectInstance?.let { kObject ->
                        Either.Right(ParsedResponse.KnownError(kObject))
                    }
                        ?: Either.Right(
                            ParsedResponse.KnownError(
                                responseParse.jsonParser.fromJson(
                                    anonymousResponse,
                                    it.java
                                )
                            )
                        )
                } ?: Either.Left(
                    ParsedResponse.Failure(
                        when {
                            // Statuses outside the two listed groups end here: a null or empty
                            // detail gives Unknown, otherwise the detail becomes a
                            // RepositoryException.
                            errorDetail.isNullOrEmpty() -> RepositoryFailure.Unknown
                            else -> RepositoryFailure.RepositoryException(errorDetail)
                        }
                    )
                )
            }.run {
                // Both sides hold a ParsedResponse, so Left and Right are unwrapped the same way.
                when (this) {
                    is Either.Left -> l
                    is Either.Right -> r
                }
            }
        }
}
