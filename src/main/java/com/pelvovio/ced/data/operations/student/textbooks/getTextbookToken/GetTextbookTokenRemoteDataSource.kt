/*
 * Fetches a digital textbook token over the network and turns the HTTP reply into a
 * ParsedResponse. A successful body is parsed into TextbookTokenResponse. Otherwise the error body
 * is parsed into ErrorResponse, and its first error's status chooses between Unauthorized,
 * RepositoryException, Unknown or a KnownError.
 */
package com.pelvovio.ced.data.operations.student.textbooks.getTextbookToken

import android.util.Log
import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.data.ErrorResponse
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.ResponseParse
import com.pelvovio.ced.domain.RepositoryFailure
import kotlin.reflect.KClass

class GetTextbookTokenRemoteDataSource(
    private val service: GetTextbookTokenService,
    private val responseParser: ResponseParse
) {

    suspend fun getTextbookToken(
        enrollment: String,
        idBook: String,
        idBookEnrollment: Int,
    ): ParsedResponse<Any, TextbookTokenResponse> {
        // Exceptions thrown by await are not caught in this method.
        val response = service.getTextbookToken(enrollment, idBook, idBookEnrollment).await()
        // Maps a status string to a class; a match turns the reply into a KnownError instead of a
        // Failure.
        val knownErrors: Map<String, KClass<*>> = emptyMap()

        if (response.isSuccessful) {
            try {
                // A null body throws on the !! and, like a parse error, is caught below and
                // reported as Unknown.
                val body = response.body()!!.string()
                return ParsedResponse.Success(
                    responseParser.jsonParser.fromJson(body, TextbookTokenResponse::class.java)
                )
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("ResponseParse:", e.message.toString())
                return ParsedResponse.Failure(RepositoryFailure.Unknown)
            }
        }

        // Unsuccessful responses are read from the error body
        val errorBody = response.errorBody()!!.string()
        // The raw error string is kept because a known error is parsed from it a second time.
        val errorResponse = responseParser.jsonParser.fromJson(errorBody, ErrorResponse::class.java)
        val status = errorResponse.errors[0].status
        val detail = errorResponse.errors[0].detail
        val twoFactorAuthToken = errorResponse.data?.twoFactorAuthToken
        val sendTo = errorResponse.data?.sendTo

        // Both sides hold the same type, so the final when only unwraps whichever side was chosen.
        val result: Either<ParsedResponse<Any, TextbookTokenResponse>, ParsedResponse<Any, TextbookTokenResponse>> =
            when (status.toInt()) {
                404, 401, 412 -> Either.Left(
                    ParsedResponse.Failure(
                        RepositoryFailure.Unauthorized(detail, status, twoFactorAuthToken, sendTo)
                    )
                )
                500, 502, 503 -> Either.Left(
                    ParsedResponse.Failure(RepositoryFailure.RepositoryException(detail))
                )
                else -> {
                    val knownError = knownErrors[status]
                    if (knownError == null) {
                        // For example, status 400 with detail "Not found" gives
                        // RepositoryException, while 400 with a null or empty detail gives
                        // Unknown.
                        val failure = if (detail.isNullOrEmpty()) {
                            RepositoryFailure.Unknown
                        } else {
                            RepositoryFailure.RepositoryException(detail)
                        }
                        Either.Left(ParsedResponse.Failure(failure))
                    } else {
                        // An object declaration is used as is; any other class is built by parsing
                        // the error body.
                        Either.Right(
                            ParsedResponse.KnownError(
                                knownError.objectInstance
                                    ?: responseParser.jsonParser.fromJson(errorBody, knownError.java)
                            )
                        )
                    }
                }
            }

        return when (result) {
            is Either.Left -> result.l
            is Either.Right -> result.r
        }
    }
}
