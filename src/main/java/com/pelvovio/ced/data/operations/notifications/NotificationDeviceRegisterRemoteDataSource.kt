/*
 * Registers the device's push token with the backend and turns the HTTP reply into a
 * ParsedResponse. The data source awaits the Deferred from NotificationDeviceRegisterService. A
 * success body is parsed as NotificationResponse. Otherwise the error body is parsed as
 * ErrorResponse, and its first error's status picks a RepositoryFailure. The status mapping is
 * written out twice, once in the catch block and once in the non-success branch, and both copies
 * must stay in step.
 */
package com.pelvovio.ced.data.operations.notifications

import android.util.Log

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.data.ErrorResponse
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.ResponseParse
import com.pelvovio.ced.domain.RepositoryFailure

class NotificationDeviceRegisterRemoteDataSource(
    private val notificationDeviceRegisterService: NotificationDeviceRegisterService,
    private val responseParser: ResponseParse
) {
    /**
     * Suspends until the request finishes. All seven arguments go straight through to the service
     * in the same order. aplication is not passed, so the service's default "1" is sent.
     */
    suspend fun notificationRegisterDevice(
        user: String,
        userGoogle: String,
        tokenFirebase: String,
        model: String,
        x1: String,
        x2: String,
        type: String
    ): ParsedResponse<Unit, NotificationResponse> {
        val response = notificationDeviceRegisterService.notificationDeviceRegisteService(user,userGoogle,tokenFirebase,model,x1,x2,type).await()
        return if (response.isSuccessful) {
            // A failure to read or parse the success body is caught below, and the error body is
            // then tried instead.
            try {
                val rsp = response.body()!!.string()
                val item = responseParser.jsonParser.fromJson2(rsp, NotificationResponse::class.java)
                ParsedResponse.Success(item)
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("ResponseParse:", e.message.toString())
                // Returns Failure(Unknown) straight away when there is no error body to parse.
                val rspError = response.errorBody()?.string() ?: return ParsedResponse.Failure(RepositoryFailure.Unknown)
                val item = responseParser.jsonParser.fromJson2(rspError, ErrorResponse::class.java)
                // Only the first error entry is used to pick the failure type.
                val status = item.errors[0].status
                val detail = item.errors[0].detail
                // These two optional values come from the data object and travel only inside an
                // Unauthorized failure.
                val twoFactorAuthToken: String? = item.data?.twoFactorAuthToken
                val sendTo: String? = item.data?.sendTo
                // Statuses 404, 401 and 412 become Unauthorized; 500, 502 and 503 become
                // RepositoryException(detail). Every branch yields Either.Left, so the cast that
                // unwraps it always holds.
                val either: Either<ParsedResponse<Unit, NotificationResponse>, Nothing> =
                    if (status.toInt() == 404 || status.toInt() == 401 || status.toInt() == 412) {
                        Either.Left(ParsedResponse.Failure(RepositoryFailure.Unauthorized(detail, status, twoFactorAuthToken, sendTo)))
                    } else {
                        if (status.toInt() == 500 || status.toInt() == 502 || status.toInt() == 503) {
                            val failure = RepositoryFailure.RepositoryException(detail)
                            Either.Left(ParsedResponse.Failure(failure))
                        } else {
                            // Fallback for any other status. A null or empty detail gives Unknown;
                            // a detail such as "invalid token" gives RepositoryException("invalid
                            // token").
                            val failure: RepositoryFailure = if (detail.isNullOrEmpty()) RepositoryFailure.Unknown else RepositoryFailure.RepositoryException(detail)
                            Either.Left(ParsedResponse.Failure(failure))
                        }
                    }
                (either as Either.Left).l
            }
        } else {
            // Non-success path: the error body is mapped with the same rules as the catch block
            // above.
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
