/*
 * Fetches the sent-absence notifications for an enrollment and turns the HTTP reply into a
 * ParsedResponse. A successful body is parsed into SentAbsencesResponse. Otherwise the error body
 * is parsed as ErrorResponse, and its first error's status picks the failure kind. Each branch is
 * wrapped in an Either and then unwrapped, so callers always get a plain ParsedResponse.
 */
package com.pelvovio.ced.data.operations.student.absences.getSentAbsences

import android.util.Log
import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.data.ErrorResponse
import com.pelvovio.ced.data.State
import com.pelvovio.ced.data.Token2FADTO
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.ResponseParse
import com.pelvovio.ced.domain.RepositoryFailure
import kotlin.reflect.KClass
import okhttp3.ResponseBody
import retrofit2.Response

class GetSentAbsencesRemoteDataSource(
    private val getSentAbsenceService: GetSentAbsencesService,
    private val responseParser: ResponseParse
) {
    suspend fun getSentAbsences(enrollment: String): ParsedResponse<out Any, SentAbsencesResponse> {
        // await suspends until the service's Deferred completes, and both 2xx and non-2xx replies
        // arrive here as a Response.
        val response: Response<ResponseBody> = getSentAbsenceService.getSentAbsences(enrollment).await()
        // Known error classes by status code
        val knownErrors: Map<String, KClass<out Any>> = emptyMap()

        if (response.isSuccessful) {
            try {
                // A parse failure is logged and returned as an unknown failure.
                val body = response.body()!!.string()
                return ParsedResponse.Success(
                    responseParser.jsonParser.fromJson2(body, SentAbsencesResponse::class.java)
                )
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("ResponseParse:", e.message.toString())
                return ParsedResponse.Failure(RepositoryFailure.Unknown)
            }
        }

        // Error path: used for unsuccessful responses
        val errorBody = response.errorBody()!!.string()
        val errorResponse = responseParser.jsonParser.fromJson2(errorBody, ErrorResponse::class.java)
        // Only the first error decides the result, and its status string is compared as a number,
        // so "412" gives Unauthorized and "503" gives RepositoryException.
        val error: State = errorResponse.errors[0]
        val status = error.status
        val detail = error.detail
        // The data block is optional; when it is missing, the two-factor token and sendTo are both
        // null when passed to Unauthorized.
        val tokenData: Token2FADTO? = errorResponse.data
        val twoFactorAuthToken = tokenData?.twoFactorAuthToken
        val sendTo = errorResponse.data?.sendTo

        val either: Either<ParsedResponse<out Any, SentAbsencesResponse>, ParsedResponse<out Any, SentAbsencesResponse>> =
            if (status.toInt() == 404 || status.toInt() == 401 || status.toInt() == 412) {
                Either.Left(
                    ParsedResponse.Failure(
                        RepositoryFailure.Unauthorized(detail, status, twoFactorAuthToken, sendTo)
                    )
                )
            } else if (status.toInt() == 500 || status.toInt() == 502 || status.toInt() == 503) {
                Either.Left(ParsedResponse.Failure(RepositoryFailure.RepositoryException(detail)))
            } else {
                val knownErrorClass = knownErrors[status]
                if (knownErrorClass == null) {
                    // A null or empty detail gives Unknown, while any text, e.g. "Server busy",
                    // becomes a RepositoryException carrying it.
                    val failure = if (detail.isNullOrEmpty()) {
                        RepositoryFailure.Unknown
                    } else {
                        RepositoryFailure.RepositoryException(detail)
                    }
                    Either.Left(ParsedResponse.Failure(failure))
                } else {
                    val knownError = knownErrorClass.objectInstance
                        ?: responseParser.jsonParser.fromJson(errorBody, knownErrorClass.java)
                    Either.Right(ParsedResponse.KnownError(knownError))
                }
            }

        // Both sides hold the same ParsedResponse type, so this returns whichever value was built.
        return when (either) {
            is Either.Left -> either.l
            is Either.Right -> either.r
        }
    }
}
