/*
 * Fetches home news from GetHomeNewsService and turns the HTTP response into a ParsedResponse. A
 * successful body is parsed into HomeNewsDataResponse through the parser's JSON parser. An error
 * body is parsed as ErrorResponse, and the status of its first error chooses the outcome:
 * Unauthorized, RepositoryException, Unknown, or a KnownError looked up in knownErrors. The same
 * status mapping is written twice, once for an unsuccessful response and once for when parsing a
 * successful body throws, so a change to it must be made in both places.
 */
package com.pelvovio.ced.data.operations.home.news

import android.util.Log

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.data.ErrorResponse
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.ResponseParse
import com.pelvovio.ced.domain.RepositoryFailure

import kotlin.reflect.KClass

class GetHomeNewsRemoteDataSource(
    private val serviceHome: GetHomeNewsService,
    private val responseParser: ResponseParse
) {

    suspend fun getHomeNews(): ParsedResponse<Any, HomeNewsDataResponse> {
        var response = serviceHome.getNews().await()
        // Error codes that map to a known error type; none are registered here
        val knownErrors: Map<String, KClass<*>>? = emptyMap()
        if (response.isSuccessful) {
            return try {
                // The body stream is read once into a string; a null body or JSON that doesn't fit
                // HomeNewsDataResponse throws and lands in the catch below.
                val news = response.body()!!.string()
                ParsedResponse.Success(
                    responseParser.jsonParser.fromJson(news, HomeNewsDataResponse::class.java)
                )
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("ResponseParse:", e.message.toString())
                // Retrofit gives a null errorBody() for a successful response, so this path
                // usually returns Unknown and reaches the status mapping only when an error body
                // exists.
                val errorBody = response.errorBody()?.string()
                    ?: return ParsedResponse.Failure(RepositoryFailure.Unknown)
                val errorResponse = responseParser.jsonParser.fromJson(errorBody, ErrorResponse::class.java)
                // Only the first entry of errors decides the result; status is a string compared
                // as an integer, so "401" gives Unauthorized while "409" falls through to the
                // knownErrors lookup.
                val status = errorResponse.errors[0].status
                val detail = errorResponse.errors[0].detail
                // token and sendTo come from the optional data block and are carried only into
                // Unauthorized failures.
                val token = errorResponse.data?.twoFactorAuthToken
                val sendTo = errorResponse.data?.sendTo
                // Map the error status to a failure or a known error
                val either: Either<ParsedResponse<Any, HomeNewsDataResponse>, ParsedResponse<Any, HomeNewsDataResponse>> =
                    if (status.toInt() == 404 || status.toInt() == 401 || status.toInt() == 412) {
                        // 404, 401 and 412 all map to Unauthorized, which keeps the detail, the
                        // status and the two-factor data.
                        Either.Left(ParsedResponse.Failure(RepositoryFailure.Unauthorized(detail, status, token, sendTo)))
                    } else if (status.toInt() == 500 || status.toInt() == 502 || status.toInt() == 503) {
                        // Server-side statuses 500, 502 and 503 become a RepositoryException
                        // carrying the detail text.
                        Either.Left(ParsedResponse.Failure(RepositoryFailure.RepositoryException(detail)))
                    } else {
                        // Other statuses are looked up by their raw string; with no match, a null
                        // or empty detail gives Unknown and any other detail a
                        // RepositoryException.
                        val knownError = knownErrors?.get(status)
                        if (knownError == null) {
                            Either.Left(
                                ParsedResponse.Failure(
                                    if (detail.isNullOrEmpty()) RepositoryFailure.Unknown
                                    else RepositoryFailure.RepositoryException(detail)
                                )
                            )
                        } else {
                            // For a Kotlin object class the singleton itself is the known error;
                            // any other class is built by parsing the error body into it.
                            val objectInstance = knownError.objectInstance
                            if (objectInstance != null) {
                                Either.Right(ParsedResponse.KnownError(objectInstance))
                            } else {
                                Either.Right(
                                    ParsedResponse.KnownError(
                                        responseParser.jsonParser.fromJson(errorBody, knownError.java)
                                    )
                                )
                            }
                        }
                    }
                // Left holds failures and Right known errors, but both sides share one
                // ParsedResponse type, so unwrapping either side yields the value the catch
                // returns.
                when (either) {
                    is Either.Left -> either.l
                    is Either.Right -> either.r
                }
            }
        } else {
            // An unsuccessful response is expected to carry an error body, and it then goes
            // through the same mapping as the catch block.
            val errorBody = response.errorBody()!!.string()
            val errorResponse = responseParser.jsonParser.fromJson(errorBody, ErrorResponse::class.java)
            val status = errorResponse.errors[0].status
            val detail = errorResponse.errors[0].detail
            val token = errorResponse.data?.twoFactorAuthToken
            val sendTo = errorResponse.data?.sendTo
            // Map the error status to a failure or a known error
            val either: Either<ParsedResponse<Any, HomeNewsDataResponse>, ParsedResponse<Any, HomeNewsDataResponse>> =
                if (status.toInt() == 404 || status.toInt() == 401 || status.toInt() == 412) {
                    Either.Left(ParsedResponse.Failure(RepositoryFailure.Unauthorized(detail, status, token, sendTo)))
                } else if (status.toInt() == 500 || status.toInt() == 502 || status.toInt() == 503) {
                    Either.Left(ParsedResponse.Failure(RepositoryFailure.RepositoryException(detail)))
                } else {
                    val knownError = knownErrors?.get(status)
                    if (knownError == null) {
                        Either.Left(
                            ParsedResponse.Failure(
                                if (detail.isNullOrEmpty()) RepositoryFailure.Unknown
                                else RepositoryFailure.RepositoryException(detail)
                            )
                        )
                    } else {
                        val objectInstance = knownError.objectInstance
                        if (objectInstance != null) {
                            Either.Right(ParsedResponse.KnownError(objectInstance))
                        } else {
                            Either.Right(
                                ParsedResponse.KnownError(
                                    responseParser.jsonParser.fromJson(errorBody, knownError.java)
                                )
                            )
                        }
                    }
                }
            // The Either is unwrapped exactly as in the catch path, returning whichever side the
            // status chose.
            return when (either) {
                is Either.Left -> either.l
                is Either.Right -> either.r
            }
        }
    }
}
