/*
 * Fetches one subject's mark competences and turns the HTTP outcome into a ParsedResponse. A
 * successful body is read as a raw string and parsed with the shared jsonParser. Any exception
 * there is logged, and control falls through to the error path. Error bodies are parsed as
 * ErrorResponse, and the first error's status picks the failure kind. Each branch's result is
 * wrapped in an Either that is unwrapped at the end.
 */
package com.pelvovio.ced.data.operations.student.marks.getMarkCompetences

import android.util.Log

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.data.ErrorResponse
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.ResponseParse
import com.pelvovio.ced.domain.RepositoryFailure

import kotlin.reflect.KClass

class GetMarkCompetencesRemoteDataSource(
    private val service: GetMarkCompetencesService,
    private val responseParse: ResponseParse,
) {

    suspend fun getMarkCompetences(
        subjectCode: Int
    ): ParsedResponse<Any, MarkCompetencesResponse> {
        // Suspends until the Deferred call completes; an exception from await is not caught in
        // this method.
        val response = service.getMarkCompetences(
            subjectCode
        ).await()
        if (response.isSuccessful) {
            try {
                // A null body throws here and is caught below, just like a parse failure.
                val bodyJson = response.body()!!.string()
                val adapter = responseParse.jsonParser
                val body = adapter.fromJson2(bodyJson, MarkCompetencesResponse::class.java)
                return ParsedResponse.Success(body)
            } catch (throwable: Exception) {
                throwable.printStackTrace()
                Log.e("ResponseParse:", throwable.message.toString())
            }
        }

        // Unsuccessful responses are read as an error body; without one (e.g. an unparsable success body) the result is Unknown
        val errorBodyStr =
            response.errorBody()?.string() ?: return ParsedResponse.Failure(RepositoryFailure.Unknown)

        val jsonAdapter = responseParse.jsonParser

        val errorBody =
            jsonAdapter.fromJson2(
                errorBodyStr,
                ErrorResponse::class.java
            )

        // Only the first error entry is read, so errors must hold at least one element; parse
        // failures of the error body propagate to the caller.
        val errorCode = errorBody.errors[0].status
        val errorDetail = errorBody.errors[0].detail
        val twoFactorAuthToken = errorBody.data?.twoFactorAuthToken
        val sendTo = errorBody.data?.sendTo

        val errorResponseModel =
            when (errorCode.toInt()) {
                // The status must convert with toInt(); 401, 404 and 412 become Unauthorized,
                // carrying the two-factor token and sendTo from the optional data block.
                404, 401, 412 -> {
                    Either.Left(
                        ParsedResponse.Failure(
                            RepositoryFailure.Unauthorized(
                                errorDetail,
                                errorCode,
                                twoFactorAuthToken,
                                sendTo
                            )
                        )
                    )
                }

                // Server-side statuses keep only the detail text.
                500, 502, 503 -> {
                    Either.Left(
                        ParsedResponse.Failure(
                            RepositoryFailure.RepositoryException(
                                errorDetail
                            )
                        )
                    )
                }

                else -> {
                    // Lookup of status-specific error classes, consulted for every other status.
                    val knownMatchingError = emptyMap<String, KClass<*>>()[errorCode]

                    // With no match, a null or empty detail gives Unknown; for example, status 409
                    // with a detail text gives RepositoryException(detail).
                    if (knownMatchingError == null) {
                        val failure =
                            if (errorDetail.isNullOrEmpty()) RepositoryFailure.Unknown else RepositoryFailure.RepositoryException(errorDetail)

                        Either.Left(
                            ParsedResponse.Failure(
                                failure
                            )
                        )
                    } else {
                        // Object declarations are returned directly as the known error; other
                        // classes are parsed from the raw error body.
                        val instance = knownMatchingError.objectInstance
                        if (instance != null) {
                            Either.Right(ParsedResponse.KnownError(instance))
                        } else {
                            val jsonParser = responseParse.jsonParser
                            val model =
                                jsonParser.fromJson(errorBodyStr, knownMatchingError.java)
                            Either.Right(ParsedResponse.KnownError(model))
                        }
                    }
                }
            }

        // Both sides hold a ParsedResponse, so either one is returned as is: Left carries a
        // Failure and Right carries a KnownError.
        return when (errorResponseModel) {
            is Either.Left -> errorResponseModel.l
            is Either.Right -> errorResponseModel.r
        }
    }
}
