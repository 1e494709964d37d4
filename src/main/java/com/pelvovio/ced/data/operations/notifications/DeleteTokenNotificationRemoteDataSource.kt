/*
 * Asks the backend to drop a push-notification token and turns the HTTP reply into a
 * ParsedResponse. The data source awaits the Deferred from DeleteTokenNotificationService. A
 * success body is parsed as NotificationResponse through responseParser.jsonParser. Otherwise the
 * error body is parsed as ErrorResponse, and its first error's status picks a RepositoryFailure.
 * The catch block and the non-success branch repeat the same status mapping, so a change to one
 * must be copied to the other.
 */
package com.pelvovio.ced.data.operations.notifications

import android.util.Log

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.data.ErrorResponse
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.ResponseParse
import com.pelvovio.ced.domain.RepositoryFailure

class DeleteTokenNotificationRemoteDataSource(
    private val deleteTokenNotificationService: DeleteTokenNotificationService,
    private val responseParser: ResponseParse
) {
    /**
     * Suspends until the request finishes and returns Success with the parsed body, or Failure
     * with a RepositoryFailure. aplication defaults to "1", so callers normally pass only the user
     * and the token.
     */
    suspend fun deleteToken(
        user: String,
        aplication: String = "1",
        tokenFirebase: String
    ): ParsedResponse<Unit, NotificationResponse> {
        val response = deleteTokenNotificationService.deleteNotification(user,aplication,tokenFirebase).await()
        return if (response.isSuccessful) {
            // Any exception while reading or parsing the success body goes to the catch block,
            // which then tries the error body instead.
            try {
                val rsp = response.body()!!.string()
                val item = responseParser.jsonParser.fromJson2(rsp, NotificationResponse::class.java)
                ParsedResponse.Success(item)
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("ResponseParse:", e.message.toString())
                // With no error body there is nothing to classify, so the method returns
                // Failure(Unknown) at once.
                val rspError = response.errorBody()?.string()
                    ?: return ParsedResponse.Failure(RepositoryFailure.Unknown)
                val item = responseParser.jsonParser.fromJson2(rspError, ErrorResponse::class.java)
                // Only the first entry of errors decides the outcome; later entries are ignored.
                val status = item.errors[0].status
                val detail = item.errors[0].detail
                // twoFactorAuthToken and sendTo stay null when the error body has no data object,
                // and only the Unauthorized case uses them.
                val twoFactorAuthToken: String? = item.data?.twoFactorAuthToken
                val sendTo: String? = item.data?.sendTo
                // Every branch yields Either.Left, so the cast at the end always holds. For
                // example, status 401 gives Unauthorized(detail, status, twoFactorAuthToken,
                // sendTo), and 503 gives RepositoryException(detail).
                val either: Either<ParsedResponse<Unit, NotificationResponse>, Nothing> =
                    if (status.toInt() == 404 || status.toInt() == 401 || status.toInt() == 412) {
                        Either.Left(ParsedResponse.Failure(RepositoryFailure.Unauthorized(detail, status, twoFactorAuthToken, sendTo)))
                    } else {
                        if (status.toInt() == 500 || status.toInt() == 502 || status.toInt() == 503) {
                            val failure = RepositoryFailure.RepositoryException(detail)
                            Either.Left(ParsedResponse.Failure(failure))
                        } else {
                            // Any other status lands here. A 400 with a null or empty detail gives
                            // Unknown, and a 400 with detail "bad id" gives
                            // RepositoryException("bad id").
                            val failure: RepositoryFailure = if (detail.isNullOrEmpty()) RepositoryFailure.Unknown else RepositoryFailure.RepositoryException(detail)
                            Either.Left(ParsedResponse.Failure(failure))
                        }
                    }
                (either as Either.Left).l
            }
        } else {
            // Non-success path: the error body is parsed and classified by the same status rules
            // as the catch block above.
            val rspError = response.errorBody()!!.string()
            val item = responseParser.jsonParser.fromJson2(rspError, ErrorResponse::class.java)
            val status = item.errors[0].status
            val detail = item.errors[0].detail
            val twoFactorAuthToken: String? = item.data?.twoFactorAuthToken
            val sendTo: String? = item.data?.sendTo
            val either: Either<ParsedResponse<Unit, NotificationResponse>, Nothing> =
                if (status.toInt() == 404 || status.toInt() == 401 || status.toInt() == 412) {
                    Either.Left(ParsedResponse.Failure(RepositoryFailure.Unauthorized(detail, status, twoFactorAuthToken, sendTo)))
                } else {
                    if (status.toInt() == 500 || status.toInt() == 502 || status.toInt() == 503) {
                        val failure = RepositoryFailure.RepositoryException(detail)
                        Either.Left(ParsedResponse.Failure(failure))
                    } else {
                        val failure: RepositoryFailure = if (detail.isNullOrEmpty()) RepositoryFailure.Unknown else RepositoryFailure.RepositoryException(detail)
                        Either.Left(ParsedResponse.Failure(failure))
                    }
                }
            (either as Either.Left).l
        }
    }
}
