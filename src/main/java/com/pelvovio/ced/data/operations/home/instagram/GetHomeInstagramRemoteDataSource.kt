/*
 * Fetches the media list through the service and turns the HTTP response into a ParsedResponse. A
 * successful body parsed as HomeInstagramResponse becomes Success. Otherwise the error body is
 * parsed as ErrorResponse, and the status of its first error decides between Failure and
 * KnownError. That routing appears twice: once when a successful body fails to parse, and once for
 * a non-successful response. Either holds the interim result, with Failure on the Left and
 * KnownError on the Right, and both sides are unwrapped into the returned value.
 */
package com.pelvovio.ced.data.operations.home.instagram

import android.util.Log

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.data.ErrorResponse
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.ResponseParse
import com.pelvovio.ced.domain.RepositoryFailure

import kotlin.reflect.KClass

/**
 * The service supplies the deferred HTTP call, and the jsonParser of the ResponseParse does all
 * JSON decoding.
 */
class GetHomeInstagramRemoteDataSource(private val service: GetHomeInstagramService,private val responseParser: ResponseParse) {

    suspend fun getHomeInstagram(fields: String, accessToken: String): ParsedResponse<*, HomeInstagramResponse> {
        // await suspends until the call finishes; an exception thrown here is outside the try
        // below and propagates to the caller.
        val response = service.getInstagram(fields,accessToken).await()

        // Known error types by status code; a matching class is parsed into a KnownError
        val errorResponses = mapOf<String, KClass<*>>(
        )

        // Retrofit's isSuccessful is true for status codes 200 to 299.
        return if (response.isSuccessful) {
            try {
            // Any parsing exception goes to the catch below, including the NullPointerException
            // that !! throws on a null body.
            ParsedResponse.Success(responseParser.jsonParser.fromJson2(response.body()!!.string(), HomeInstagramResponse::class.java))
            }
            catch (e: Exception) {
                e.printStackTrace()
                Log.e("ResponseParse:", e.message.toString())
                // Retrofit gives no errorBody for a successful response, so this branch normally
                // ends in Unknown.
                val errorBody = response.errorBody()?.string()
                    ?: return ParsedResponse.Failure(RepositoryFailure.Unknown)
                val errorResponse = responseParser.jsonParser.fromJson2(errorBody
                    , ErrorResponse::class.java)
                // Only the first error entry decides the outcome. An empty errors list or a
                // non-numeric status string throws here.
                val errorResult = when (errorResponse.errors[0].status.toInt()) {
                    // Statuses 401, 404 and 412 all become Unauthorized, carrying the detail, the
                    // status and the optional two-factor token and sendTo from data.
                    404, 401, 412 -> Either.Left(ParsedResponse.Failure(RepositoryFailure.Unauthorized(errorResponse.errors[0].detail,errorResponse.errors[0].status,errorResponse.data?.twoFactorAuthToken, errorResponse.data?.sendTo)))
                    // Server errors 500, 502 and 503 keep only the detail message.
                    500, 502, 503 -> Either.Left(ParsedResponse.Failure(RepositoryFailure.RepositoryException(errorResponse.errors[0].detail )))
                    else -> {
                        // The lookup uses the status string, not the parsed Int; with the map
                        // empty as written, it returns null for every status.
                        val errorClass = errorResponses[errorResponse.errors[0].status]
                        when (errorClass) {
                            // With no registered class, a null or empty detail gives Unknown, and
                            // any other detail is wrapped in RepositoryException.
                            null -> Either.Left(ParsedResponse.Failure(
                                if (errorResponse.errors[0].detail.isNullOrEmpty())
                                    RepositoryFailure.Unknown
                                else
                                    RepositoryFailure.RepositoryException(errorResponse.errors[0].detail)
                            ))
                            else -> errorClass.objectInstance?.let {
                                // An object declaration is used as the error itself; any other
                                // class is built by parsing the whole error body into it.
                                Either.Right(ParsedResponse.KnownError(it))
                            } ?: Either.Right(
                                ParsedResponse.KnownError(
                                    responseParser.jsonParser.fromJson(
                                        errorBody
                                        , errorClass.java
                                    )
                                )
                            )
                        }
                    }
                }
                // Both sides hold a ParsedResponse, so either one is returned as is.
                when (errorResult) {
                    is Either.Left -> errorResult.l
                    is Either.Right -> errorResult.r
                }
            }
        } else {
            // For a non-successful response the !! requires an error body to be present.
            val errorBody = response.errorBody()!!.string()
            val errorResponse = responseParser.jsonParser.fromJson2(errorBody
                , ErrorResponse::class.java)
            // This is the same routing as in the catch. For example, "503" gives
            // RepositoryException with its detail, and "418" with an empty detail falls through to
            // Unknown.
            val errorResult = when (errorResponse.errors[0].status.toInt()) {
                404, 401, 412 -> Either.Left(ParsedResponse.Failure(RepositoryFailure.Unauthorized(errorResponse.errors[0].detail,errorResponse.errors[0].status,errorResponse.data?.twoFactorAuthToken, errorResponse.data?.sendTo)))
                500, 502, 503 -> Either.Left(ParsedResponse.Failure(RepositoryFailure.RepositoryException(errorResponse.errors[0].detail )))
                else -> {
                    val errorClass = errorResponses[errorResponse.errors[0].status]
                    when (errorClass) {
                        null -> Either.Left(ParsedResponse.Failure(
                            if (errorResponse.errors[0].detail.isNullOrEmpty())
                                RepositoryFailure.Unknown
                            else
                                RepositoryFailure.RepositoryException(errorResponse.errors[0].detail)
                        ))
                        else -> errorClass.objectInstance?.let {
                            Either.Right(ParsedResponse.KnownError(it))
                        } ?: Either.Right(
                            ParsedResponse.KnownError(
                                responseParser.jsonParser.fromJson(
                                    errorBody
                                    , errorClass.java
                                )
                            )
                        )
                    }
                }
            }
            when (errorResult) {
                is Either.Left -> errorResult.l
                is Either.Right -> errorResult.r
            }
        }
    }
}
