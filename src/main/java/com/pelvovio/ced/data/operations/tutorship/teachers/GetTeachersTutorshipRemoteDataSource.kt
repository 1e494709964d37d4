/*
 * Fetches the tutorship teachers for an enrollment and turns the HTTP reply into a ParsedResponse.
 * getTeachersTutorship awaits the Retrofit call and parses a successful body into
 * TeachersTutorshipResponse with the shared responseParser. Any other reply goes to parseError.
 * parseError reads the first entry of the error body and picks the failure kind from its status
 * code. A map of known error types is consulted only for statuses outside the fixed 401/404/412
 * and 500/502/503 groups.
 */
package com.pelvovio.ced.data.operations.tutorship.teachers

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

class GetTeachersTutorshipRemoteDataSource(private val getTeachersTutorshipService: GetTeachersTutorshipService,
                                           private val responseParser: ResponseParse
) {
    suspend fun getTeachersTutorship(
        enrollment: String
    ): ParsedResponse<Any, TeachersTutorshipResponse> {
        // The service returns a Deferred, so await suspends here until the HTTP exchange finishes;
        // a non-2xx status comes back as an unsuccessful Response rather than an exception.
        val call = getTeachersTutorshipService.getTeachersTutorship(enrollment)
        val response = call.await()
        // No known error types are registered for this call, so in parseError any status outside
        // the fixed groups becomes Unknown or RepositoryException.
        val errorToUse: Map<String, KClass<*>> = emptyMap()
        if (response.isSuccessful) {
            // A null body on a successful response throws inside this try, so it is returned as a
            // failure like any other parse failure.
            return try {
                val body = response.body()!!.string()
                ParsedResponse.Success(
                    responseParser.jsonParser.fromJson2(body, TeachersTutorshipResponse::class.java)
                )
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("ResponseParse:", e.message.toString())
                // Any exception during reading or parsing, after being logged, becomes Unknown, so
                // the exception's message does not reach callers.
                ParsedResponse.Failure(RepositoryFailure.Unknown)
            }
        }
        return parseError(response, errorToUse)
    }

    // Maps the error body to a failure, or to a known error registered for its status
    private fun parseError(
        response: Response<ResponseBody>,
        errorToUse: Map<String, KClass<*>>
    ): ParsedResponse<Any, TeachersTutorshipResponse> {
        val errorBody = response.errorBody()!!.string()
        val errorResponse = responseParser.jsonParser.fromJson2(errorBody, ErrorResponse::class.java)
        // Only the first listed error decides the outcome; its status is text and is converted to
        // an int below.
        val error: State = errorResponse.errors[0]
        val status = error.status
        val detail = error.detail
        val tokenData: Token2FADTO? = errorResponse.data
        val twoFactorAuthToken = tokenData?.twoFactorAuthToken
        val sendTo = errorResponse.data?.sendTo
        val either: Either<ParsedResponse<Any, TeachersTutorshipResponse>, ParsedResponse<Any, TeachersTutorshipResponse>> =
            when (status.toInt()) {
                // For example, status "401" gives Unauthorized carrying the detail, the status,
                // and the two-factor token and sendTo from the optional data block, which are null
                // when that block is absent.
                404, 401, 412 -> Either.Left(
                    ParsedResponse.Failure(
                        RepositoryFailure.Unauthorized(detail, status, twoFactorAuthToken, sendTo)
                    )
                )
                500, 502, 503 -> Either.Left(
                    ParsedResponse.Failure(
                        RepositoryFailure.RepositoryException(detail)
                    )
                )
                else -> {
                    val knownError = errorToUse[status]
                    if (knownError == null) {
                        // With no registered type, a status such as "418" with a null or empty
                        // detail yields Unknown, while detail "x" yields RepositoryException("x").
                        Either.Left(
                            ParsedResponse.Failure(
                                if (detail.isNullOrEmpty()) RepositoryFailure.Unknown
                                else RepositoryFailure.RepositoryException(detail)
                            )
                        )
                    } else {
                        // A Kotlin object declaration is used as it is; any other class is built
                        // by parsing the whole error body into it.
                        val instance = knownError.objectInstance
                        if (instance != null) {
                            Either.Right(ParsedResponse.KnownError(instance))
                        } else {
                            Either.Right(
                                ParsedResponse.KnownError(
                                    responseParser.jsonParser.fromJson(errorBody, knownError.java)
                                )
                            )
                        }
                    }
                }
            }
        // Both sides hold the same ParsedResponse type, so the Either only separates known errors
        // from failures and is unwrapped unchanged.
        return when (either) {
            is Either.Left -> either.l
            is Either.Right -> either.r
        }
    }
}
