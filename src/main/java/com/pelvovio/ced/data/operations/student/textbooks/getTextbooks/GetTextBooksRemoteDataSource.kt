/*
 * Fetches a student's textbooks over HTTP and turns the raw response into a ParsedResponse.
 * getTextBooks awaits the service call, then either parses a successful body as TextBooksResponse
 * or hands the error body to parseError. parseError reads the first reported error and picks a
 * failure by its status code, with a fallback lookup of error classes keyed by status. Both paths
 * share the jsonParser of responseParser.
 */
package com.pelvovio.ced.data.operations.student.textbooks.getTextbooks

import android.util.Log

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.data.ErrorResponse
import com.pelvovio.ced.data.State
import com.pelvovio.ced.data.Token2FADTO
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.ResponseParse
import com.pelvovio.ced.domain.RepositoryFailure

import kotlin.reflect.KClass

class GetTextBooksRemoteDataSource(
    private val getTextBooksService: GetTextBooksService,
    private val responseParser: ResponseParse
) {
    /**
     * Returns Success with the parsed body, the result of parseError when the status is not
     * successful, or an Unknown failure when parsing a successful body fails.
     */
    suspend fun getTextBooks(enrollment: String): ParsedResponse<Any, TextBooksResponse> {
        // await suspends until the deferred call completes; the status then decides whether the
        // success body or the error body is read.
        return getTextBooksService.getTextBooks(enrollment).await().let { response ->
            if (response.isSuccessful) {
                try {
                    // ResponseBody.string() consumes the stream, so the body is read once into
                    // buffer and only that copy is parsed.
                    val buffer = response.body()!!.string()
                    ParsedResponse.Success(
                        responseParser.jsonParser.fromJson2(
                            buffer,
                            TextBooksResponse::class.java
                        )
                    )
                } catch (e: Exception) {
                    // Any exception while reading or parsing the body ends as Unknown, so the
                    // cause reaches only the log, not the caller.
                    e.printStackTrace()
                    Log.e("ResponseParse:", e.message.toString())
                    ParsedResponse.Failure(RepositoryFailure.Unknown)
                }
            } else {
                // Error statuses skip the success parser and are mapped by status in parseError.
                parseError(response.errorBody()!!.string())
            }
        }
    }

    // Maps the error body to a failure or, for statuses with a registered error class, a known error
    private fun parseError(errorBody: String): ParsedResponse<Any, TextBooksResponse> {
        val knownErrors: Map<String, KClass<*>>? = emptyMap()
        val errorResponse = responseParser.jsonParser.fromJson2(errorBody, ErrorResponse::class.java)
        // Only the first entry of errors decides the outcome; later entries are ignored.
        val state: State = errorResponse.errors[0]
        val status = state.status
        val detail = state.detail
        // twoFactorAuthToken and sendTo are null when data is absent; only the 404, 401 and 412
        // branch passes them on.
        val tokenData: Token2FADTO? = errorResponse.data
        val twoFactorAuthToken = tokenData?.twoFactorAuthToken
        val sendTo = errorResponse.data?.sendTo
        // Status is compared as a number, e.g. "401" gives Unauthorized carrying detail, status
        // and the token fields, while "503" gives RepositoryException(detail).
        val either: Either<ParsedResponse<Any, TextBooksResponse>, ParsedResponse<Any, TextBooksResponse>> =
            if (status.toInt() == 404 || status.toInt() == 401 || status.toInt() == 412) {
                Either.Left(
                    ParsedResponse.Failure(
                        RepositoryFailure.Unauthorized(detail, status, twoFactorAuthToken, sendTo)
                    )
                )
            } else if (status.toInt() == 500 || status.toInt() == 502 || status.toInt() == 503) {
                Either.Left(ParsedResponse.Failure(RepositoryFailure.RepositoryException(detail)))
            } else {
                // For any other status, e.g. "400", a class registered under that status string
                // becomes a KnownError; otherwise a non-empty detail becomes RepositoryException
                // and a null or empty one becomes Unknown.
                val errorClass = knownErrors?.get(status)
                if (errorClass == null) {
                    Either.Left(
                        ParsedResponse.Failure(
                            if (detail.isNullOrEmpty()) RepositoryFailure.Unknown
                            else RepositoryFailure.RepositoryException(detail)
                        )
                    )
                } else {
                    // An object declaration is returned as its single instance; any other class is
                    // built by parsing the error body into it.
                    val objectInstance = errorClass.objectInstance
                    if (objectInstance != null) {
                        Either.Right(ParsedResponse.KnownError(objectInstance))
                    } else {
                        Either.Right(
                            ParsedResponse.KnownError(
                                responseParser.jsonParser.fromJson(errorBody, errorClass.java)
                            )
                        )
                    }
                }
            }
        // Left holds failures and Right known errors, but both sides carry the same ParsedResponse
        // type, so either value is returned as is.
        return when (either) {
            is Either.Left -> either.l
            is Either.Right -> either.r
        }
    }
}
