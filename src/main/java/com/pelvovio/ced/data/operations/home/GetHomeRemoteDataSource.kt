/*
 * Fetches the home payload over the network and turns the raw HTTP response into a ParsedResponse.
 * getHome awaits the service's Deferred call, then parses a successful body into HomeResponse with
 * the shared JSON parser. Error bodies are parsed into ErrorResponse, and the status of their
 * first error picks the failure type. The same status mapping appears twice: once for non-2xx
 * responses, and once inside the catch that runs when a 2xx body cannot be read or parsed. No
 * state is kept between calls.
 */
package com.pelvovio.ced.data.operations.home

import android.util.Log
import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.data.ErrorResponse
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.ResponseParse
import com.pelvovio.ced.domain.RepositoryFailure
import kotlin.reflect.KClass

class GetHomeRemoteDataSource(
    private val getHomeService: GetHomeService,
    private val responseParser: ResponseParse
) {
    /**
     * Returns Success with the parsed HomeResponse, Failure for mapped or unmapped error statuses,
     * or KnownError only if errorMap has an entry for the status. Exceptions thrown while parsing
     * error bodies or converting the status to Int are not caught here and reach the caller.
     */
    suspend fun getHome(): ParsedResponse<Any, HomeResponse> {
        val responseCall = getHomeService.getHome()

        // Suspends until the request finishes; if the Deferred completed exceptionally, await
        // throws that exception here.
        val response = responseCall.await()
        Log.d("Response",response.toString())
        // Status codes whose error bodies map to a known error type; none for this endpoint
        val errorMap= emptyMap<String, KClass<*>>()

        if (response.isSuccessful) {
            return try {
                // string() consumes the body stream, so the body is read once into successJson
                // before parsing.
                val successJson = response.body()!!.string()
                val successBody = responseParser.jsonParser.fromJson(
                    successJson,
                    HomeResponse::class.java

                )
                ParsedResponse.Success(successBody)
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("ResponseParse:",e.message.toString())
                val errorJson = response.errorBody()?.string()
                    ?: return ParsedResponse.Failure(RepositoryFailure.Unknown)
                val errorResponse: ErrorResponse = responseParser.jsonParser.fromJson(
                    errorJson,
                    ErrorResponse::class.java
                )
                // Only the first entry in errors is used; status is a String, so it serves both as
                // the errorMap key and, through toInt, as the value the when matches on.
                val errorCode = errorResponse.errors[0].status
                val errorDetail = errorResponse.errors[0].detail
                val errorToken = errorResponse.data?.twoFactorAuthToken
                val errorEmail = errorResponse.data?.sendTo
                // Example: status "412" gives Unauthorized carrying the detail, code, two-factor
                // token and sendTo value; "502" gives RepositoryException with the detail; a
                // non-numeric status makes toInt throw NumberFormatException.
                val handledError = when (errorCode.toInt()) {
                    401, 404, 412 -> Either
                        .Left(
                            ParsedResponse
                                .Failure(
                                    RepositoryFailure.Unauthorized(errorDetail, errorCode, errorToken, errorEmail)
                                )
                        )
                    500, 502, 503 -> Either
                        .Left(
                            ParsedResponse
                                .Failure(
                                    RepositoryFailure.RepositoryException(errorDetail)
                                )
                        )
                    else -> {
                        // Because errorMap is empty, this lookup is always null, so every other
                        // status ends as Failure. That Failure is Unknown when detail is null or
                        // empty, otherwise RepositoryException; for example, "400" with detail
                        // "Bad" gives RepositoryException("Bad").
                        errorMap[errorCode]?.let { kClass ->
                            kClass.objectInstance?.let {
                                // A Kotlin object class is reused as its singleton instance; any
                                // other class is parsed from the error JSON instead.
                                ParsedResponse.KnownError(it)
                            } ?: run {
                                val body = responseParser.jsonParser.fromJson(errorJson, kClass.java)
                                ParsedResponse.KnownError(body)
                            }
                        }?.let {
                            Either.Right(it)
                        } ?: Either.Left(
                            ParsedResponse
                                .Failure(
                                    if (errorDetail.isNullOrEmpty()) {
                                        RepositoryFailure.Unknown
                                    } else {
                                        RepositoryFailure.RepositoryException(errorDetail)
                                    }
                                )
                        )
                    }
                }
                // This when is the value of the catch block and therefore of the try returned
                // above. The casts are unchecked because generics are erased, so Left carries a
                // Failure and Right a KnownError under the same declared type.
                when (handledError) {
                    is Either.Left -> handledError.l as ParsedResponse<Any, HomeResponse>
                    is Either.Right -> handledError.r as ParsedResponse<Any, HomeResponse>
                }
            }
        } else {
            // Follows the same mapping as the catch path, but here a missing error body throws
            // NullPointerException on !! instead of yielding Unknown.
            val errorJson = response.errorBody()!!.string()
            val errorResponse: ErrorResponse = responseParser.jsonParser.fromJson(
                errorJson,
                ErrorResponse::class.java
            )
            val errorCode = errorResponse.errors[0].status
            val errorDetail = errorResponse.errors[0].detail
            val errorToken = errorResponse.data?.twoFactorAuthToken
            val errorEmail = errorResponse.data?.sendTo
            val handledError = when (errorCode.toInt()) {
                401, 404, 412 -> Either
                    .Left(
                        ParsedResponse
                            .Failure(
                                RepositoryFailure
                                    .Unauthorized(errorDetail, errorCode, errorToken, errorEmail)
                            )
                    )
                500, 502, 503 -> Either
                    .Left(
                        ParsedResponse
                            .Failure(
                                RepositoryFailure.RepositoryException(errorDetail)
                            )
                    )
                else -> {
                    errorMap[errorCode]?.let { kClass ->
                        kClass.objectInstance?.let {
                            ParsedResponse.KnownError(it)
                        } ?: run {
                            val body = responseParser.jsonParser.fromJson(errorJson, kClass.java)
                            ParsedResponse.KnownError(body)
                        }
                    }?.let {
                        Either.Right(it)
                    } ?: Either.Left(
                        ParsedResponse
                            .Failure(
                                if (errorDetail.isNullOrEmpty()) {
                                    RepositoryFailure.Unknown
                                } else {
                                    RepositoryFailure.RepositoryException(errorDetail)
                                }
                            )
                    )
                }
            }
            return when (handledError) {
                is Either.Left -> handledError.l as ParsedResponse<Any, HomeResponse>
                is Either.Right -> handledError.r as ParsedResponse<Any, HomeResponse>
            }
        }

    }
}
