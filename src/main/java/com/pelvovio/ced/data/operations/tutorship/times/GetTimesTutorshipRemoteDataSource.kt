/*
 * Calls the tutorship-times endpoint for a teacher and date range, waits on the deferred Retrofit
 * response, and turns it into a ParsedResponse. A successful response with a parsable body becomes
 * Success holding a TimesTutorshipResponse. Anything else is decoded as an ErrorResponse, and the
 * status of its first error picks the result: Unauthorized or RepositoryException failures for set
 * status codes, a KnownError when the status maps to a class, or a generic failure otherwise. The
 * error mapping is written twice, once for a successful response whose body fails to parse and
 * once for a non-successful response.
 */
package com.pelvovio.ced.data.operations.tutorship.times

import android.util.Log

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.data.ErrorResponse
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.ResponseParse
import com.pelvovio.ced.domain.RepositoryFailure

import kotlin.reflect.KClass

/**
 *
 * Get times tutoship class
 *
 */
class GetTimesTutorshipRemoteDataSource(
    private val getTimesTutorshipService: GetTimesTutorshipService,
    private val responseParser: ResponseParse,
) {
    /**
     * Nullable dates pass straight through to the service, and the function suspends in await()
     * until the HTTP call completes.
     */
    suspend fun getTimesTutorship(teacherId: Int, startDate: String?, endDate: String?, datetomapos: String?): ParsedResponse<out Any, TimesTutorshipResponse> {
        return getTimesTutorshipService.getTimesTutorship(teacherId, startDate, endDate, datetomapos)
            .await()
            .let { response ->
                if (response.isSuccessful) {
                    // The try covers three ways a successful response can still fail: a null body,
                    // where the !! throws, an unreadable body stream, and JSON that does not
                    // parse.
                    try {
                        val jsonResponse = response.body()!!.string()
                        val parsedResponse: TimesTutorshipResponse = responseParser.jsonParser.fromJson2(jsonResponse, TimesTutorshipResponse::class.java)
                        ParsedResponse.Success(parsedResponse)
                    } catch (e: Exception) {
                        // A body that cannot be read or parsed becomes an unknown failure when
                        // there is no error body, and otherwise goes through the same error mapping
                        // as a non-successful response.
                        e.printStackTrace()
                        Log.e("ResponseParse:", e.message.toString())
                        (response.errorBody()?.string() ?: return ParsedResponse.Failure(RepositoryFailure.Unknown)).let { jsonResponseError ->
                            val error: ErrorResponse =
                                responseParser.jsonParser.fromJson2(jsonResponseError, ErrorResponse::class.java)
                            // Only the first entry of errors is read, so its status must be
                            // numeric text for the toInt() checks below, which throw otherwise;
                            // token and sendTo are used only in the Unauthorized case.
                            val errorCode = error.errors[0].status
                            val errorMessage = error.errors[0].detail
                            val token = error.data?.twoFactorAuthToken
                            val sendTo = error.data?.sendTo

                            // For example, status "401" with detail "expired" gives
                            // Failure(Unauthorized("expired", "401", token, sendTo)), "503" gives
                            // Failure(RepositoryException(detail)), and "418" falls through to the
                            // class lookup.
                            when {
                                errorCode.toInt() == 404 || errorCode.toInt() == 401 || errorCode.toInt() == 412 -> Either.Left(ParsedResponse.Failure(RepositoryFailure.Unauthorized(errorMessage, errorCode, token, sendTo)))
                                errorCode.toInt() == 500 || errorCode.toInt() == 502 || errorCode.toInt() == 503 -> Either.Left(ParsedResponse.Failure(RepositoryFailure.RepositoryException(errorMessage)))
                                else -> {
                                    val errorClazz = mapOf<String, KClass<*>>()[errorCode]
                                    // When the looked-up class is a Kotlin object, its single
                                    // instance becomes the known error; otherwise the error body
                                    // is parsed again as that class.
                                    errorClazz?.let { data ->
                                        data.objectInstance?.let {
                                            Either.Right(ParsedResponse.KnownError(it))
                                        } ?: run {
                                            val failureDTO = responseParser.jsonParser.fromJson(jsonResponseError, data.java)
                                            Either.Right(ParsedResponse.KnownError(failureDTO))
                                        }
                                    } ?: run {
                                        // When no class matches the status, an empty or null
                                        // detail yields Unknown, and any other detail is kept in a
                                        // RepositoryException.
                                        val repositoryFailure: RepositoryFailure =
                                            if (errorMessage.isNullOrEmpty()) {
                                                RepositoryFailure.Unknown
                                            } else {
                                                RepositoryFailure.RepositoryException(errorMessage)
                                            }
                                        Either.Left(ParsedResponse.Failure(repositoryFailure))
                                    }
                                }
                            }
                        }.let {
                            // Left carries a Failure and Right a KnownError; both are
                            // ParsedResponse values, so unwrapping either one gives the method's
                            // result.
                            when (it) {
                                is Either.Left -> it.l
                                is Either.Right -> it.r
                            }
                        }
                    }
                } else {
                    // A non-successful response must carry an error body, since the !! throws on
                    // null and nothing here catches it; the body then goes through the same status
                    // mapping as the parse-failure path.
                    response.errorBody()!!.string().let { jsonResponseError ->
                        val error: ErrorResponse =
                            responseParser.jsonParser.fromJson2(jsonResponseError, ErrorResponse::class.java)
                        val errorCode = error.errors[0].status
                        val errorMessage = error.errors[0].detail
                        val token = error.data?.twoFactorAuthToken
                        val sendTo = error.data?.sendTo

                        when {
                            errorCode.toInt() == 404 || errorCode.toInt() == 401 || errorCode.toInt() == 412 -> Either.Left(ParsedResponse.Failure(RepositoryFailure.Unauthorized(errorMessage, errorCode, token, sendTo)))
                            errorCode.toInt() == 500 || errorCode.toInt() == 502 || errorCode.toInt() == 503 -> Either.Left(ParsedResponse.Failure(RepositoryFailure.RepositoryException(errorMessage)))
                            else -> {
                                val errorClazz = mapOf<String, KClass<*>>()[errorCode]
                                errorClazz?.let { data ->
                                    data.objectInstance?.let {
                                        Either.Right(ParsedResponse.KnownError(it))
                                    } ?: run {
                                        val failureDTO = responseParser.jsonParser.fromJson(jsonResponseError, data.java)
                                        Either.Right(ParsedResponse.KnownError(failureDTO))
                                    }
                                } ?: run {
                                    val repositoryFailure: RepositoryFailure =
                                        if (errorMessage.isNullOrEmpty()) {
                                            RepositoryFailure.Unknown
                                        } else {
                                            RepositoryFailure.RepositoryException(errorMessage)
                                        }
                                    Either.Left(ParsedResponse.Failure(repositoryFailure))
                                }
                            }
                        }
                    }.let {
                        when (it) {
                            is Either.Left -> it.l
                            is Either.Right -> it.r
                        }
                    }
                }
            }
    }
}
