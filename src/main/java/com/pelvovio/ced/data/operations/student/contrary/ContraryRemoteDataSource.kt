/*
 * Fetches contrary data for an enrollment and turns the HTTP reply into a ParsedResponse. A
 * successful body is read as text and parsed into ContraryDataResponse. Otherwise the error body
 * is parsed as ErrorResponse, and its first error's status picks the outcome: Unauthorized,
 * RepositoryException, a known ContraryError from the code table, or Unknown. Each status branch
 * builds an Either with a Failure on the Left and a KnownError on the Right, then unwraps it, so
 * callers receive a plain ParsedResponse.
 */
package com.pelvovio.ced.data.operations.student.contrary

import android.util.Log
import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.data.ErrorResponse
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.ResponseParse
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.student.contrary.ContraryError

class ContraryRemoteDataSource(
    private val service: ContraryService,
    private val responseParser: ResponseParse,
){
    suspend fun getContrary(request: ContraryRequest): ParsedResponse<ContraryError, ContraryDataResponse>{
        // Only the enrollment field of the request is sent; await suspends until the call
        // finishes, and exceptions thrown by the call itself are outside the try below, so they
        // reach the caller.
        val response = service.getContrary(
            request.enrollment
        ).await()
        // Built on every call; its keys are compared as text against the status string of the
        // first error entry, not against the HTTP code.
        val errorsMap = getKnownErrorClassesByErrorCodes()
        return if (response.isSuccessful) {
            try {
                // Any exception while reading or parsing a successful body lands in the catch,
                // which then applies the same status mapping as the non-2xx branch, or gives
                // Unknown when there is no error body.
                val responseBody = response.body()!!
                val responseJsonString = responseBody.string()
                val resposeParsed = responseParser.jsonParser.fromJson(
                    responseJsonString,
                    ContraryDataResponse::class.java
                )
                ParsedResponse.Success(resposeParsed)
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("ResponseParse:", "${e.message}")
                val errorBody = response.errorBody() ?: return ParsedResponse.Failure(RepositoryFailure.Unknown)
                val responseJsonString = errorBody.string()
                val errorParsed =
                    responseParser.jsonParser.fromJson(
                        responseJsonString,
                        ErrorResponse::class.java
                    )
                val errorStatus = errorParsed.errors[0].status
                val errorDetail = errorParsed.errors[0].detail
                val data2FA = errorParsed.data?.twoFactorAuthToken
                val sendTo = errorParsed.data?.sendTo
                when {
                    // Statuses 404, 401 and 412 all become Unauthorized, carrying the detail, the
                    // status text, and the two-factor token and send-to value, which are null when
                    // the error has no data block.
                    errorStatus.toInt() == 404 || errorStatus.toInt() == 401 || errorStatus.toInt() == 412 -> {
                        Either.Left(ParsedResponse.Failure(RepositoryFailure.Unauthorized(errorDetail, errorStatus, data2FA, sendTo)))
                    }
                    errorStatus.toInt() == 500 ||
                    errorStatus.toInt() == 502 ||
                    errorStatus.toInt() == 503 -> {
                        Either.Left(ParsedResponse.Failure(RepositoryFailure.RepositoryException(errorDetail)))
                    }
                    else -> {
                        // Example: status "90" passes both numeric checks and finds
                        // EnrollmentWrong here, while status "418" finds nothing and yields
                        // RepositoryException with its detail, or Unknown if that detail is null
                        // or empty.
                        val remoteError = errorsMap?.get(errorStatus)
                        if (remoteError == null) {
                            val errors = if (errorDetail.isNullOrEmpty()) RepositoryFailure.Unknown else RepositoryFailure.RepositoryException(errorDetail)
                            Either.Left(ParsedResponse.Failure(errors))
                        } else {
                            // objectInstance is non-null only when the mapped class is a Kotlin
                            // object, which is then returned as is; any other class is parsed from
                            // the same error JSON text.
                            val remoteErrorInstance = remoteError.objectInstance
                            if (remoteErrorInstance != null) {
                                Either.Right(ParsedResponse.KnownError(remoteErrorInstance))
                            } else {
                                val errorParsed2 =
                                    responseParser.jsonParser.fromJson(
                                        responseJsonString,
                                        remoteError.java
                                    )
                                Either.Right(ParsedResponse.KnownError(errorParsed2))
                            }
                        }
                    }
                }.let { either ->
                    when (either) {
                        is Either.Left -> either.l // Failure
                        is Either.Right -> either.r // KnownError
                    }
                }
            }
        } else {
            // Retrofit fills errorBody for a non-2xx response, which is what the non-null
            // assertion depends on.
            val errorBody = response.errorBody()!!
            // string() consumes the body stream, so the text is kept in responseJsonString and
            // reused for the second parse into a mapped error class.
            val responseJsonString = errorBody.string()
            val errorParsed =
                responseParser.jsonParser.fromJson(
                    responseJsonString,
                    ErrorResponse::class.java
                )
            val errorStatus = errorParsed.errors[0].status
            val errorDetail = errorParsed.errors[0].detail
            val data2FA = errorParsed.data?.twoFactorAuthToken
            val sendTo = errorParsed.data?.sendTo
            // Only the first entry of errors is used, and toInt() turns its status text into the
            // number checked here.
            when {
                errorStatus.toInt() == 404 ||
                errorStatus.toInt() == 401 ||
                errorStatus.toInt() == 412 -> {
                    Either.Left(ParsedResponse.Failure(RepositoryFailure.Unauthorized(errorDetail, errorStatus, data2FA, sendTo)))
                }
                errorStatus.toInt() == 500 ||
                        errorStatus.toInt() == 502 ||
                        errorStatus.toInt() == 503 -> {
                    Either.Left(ParsedResponse.Failure(RepositoryFailure.RepositoryException(errorDetail)))
                }
                else -> {
                    val remoteError = errorsMap?.get(errorStatus)
                    if (remoteError == null) {
                        val errors = if (errorDetail.isNullOrEmpty()) RepositoryFailure.Unknown else RepositoryFailure.RepositoryException(errorDetail)
                        Either.Left(ParsedResponse.Failure(errors))
                    } else {
                        val remoteErrorInstance = remoteError.objectInstance
                        if (remoteErrorInstance != null) {
                            Either.Right(ParsedResponse.KnownError(remoteErrorInstance))
                        } else {
                            val errorParsed2 =
                                responseParser.jsonParser.fromJson(
                                    responseJsonString,
                                    remoteError.java
                                )
                            Either.Right(ParsedResponse.KnownError(errorParsed2))
                        }
                    }
                }
            }.let { either ->
                when (either) {
                    is Either.Left -> either.l // Failure
                    is Either.Right -> either.r // KnownError
                }
            }
        }
    }

    /**
     * Only the code "90" is mapped, to ContraryError.EnrollmentWrong; any other non-special status
     * falls back to RepositoryException or Unknown.
     */
    private fun getKnownErrorClassesByErrorCodes() = mapOf(
        "90" to ContraryError.EnrollmentWrong::class,
    )
}
