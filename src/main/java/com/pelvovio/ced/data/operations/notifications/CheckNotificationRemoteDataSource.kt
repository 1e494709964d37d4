/*
 * Asks the notification service whether a token is registered and turns the HTTP response into a
 * ParsedResponse. A successful body is parsed into NotificationResponse. Otherwise the error body
 * is parsed into ErrorResponse, and the status of its first error picks the failure: 404, 401 and
 * 412 give Unauthorized with the detail, the code, the two-factor token and the send target; 500,
 * 502 and 503 give RepositoryException; any other status gives Unknown when the detail is empty,
 * and RepositoryException otherwise. The same mapping appears in both branches.
 */
package com.pelvovio.ced.data.operations.notifications

import android.util.Log

import com.pelvovio.ced.data.ErrorResponse
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.ResponseParse
import com.pelvovio.ced.domain.RepositoryFailure

class CheckNotificationRemoteDataSource(
    private val checkerService: CheckNotificationService,
    private val responseParser: ResponseParse,
){

    suspend fun checkNotification(user: String,  aplication: String="1", tokenFirebase: String): ParsedResponse<Unit, NotificationResponse> {
            // The await sits outside the try, so the catch guards only the parsing of a successful
            // body.
            val response = checkerService.checkNotification(tokenFirebase,aplication,user).await()
            return if(response.isSuccessful){
                try{
                    // If a successful body fails to parse, the catch reads the error body instead
                    // and maps it the same way as an HTTP error; with no error body it gives Unknown.
                    ParsedResponse.Success(responseParser.jsonParser.fromJson(response.body()!!.string(),
                        NotificationResponse::class.java
                    )
                    )
                }catch (ex: Exception) {
                    ex.printStackTrace()
                    Log.e("ResponseParse:", ex.message.toString())
                    // Retrofit returns a null errorBody() for a successful response, so in
                    // practice this branch ends in Unknown.
                    val errorBody = response.errorBody() ?: return ParsedResponse.Failure(failure = RepositoryFailure.Unknown)
                    val errorResponse = responseParser.jsonParser.fromJson(errorBody.string(),
                        ErrorResponse::class.java
                    )
                    val codeError = errorResponse.errors[0].status
                    val messageError = errorResponse.errors[0].detail
                    val tokenAuth = errorResponse.data?.twoFactorAuthToken
                    val sendTo = errorResponse.data?.sendTo
                    // The status string is read as an integer. For example, "401" gives
                    // Unauthorized, "503" gives RepositoryException, and "400" with an empty
                    // detail gives Unknown.
                    when(codeError.toInt()){
                        404, 401, 412 -> ParsedResponse.Failure(failure= RepositoryFailure.Unauthorized(error = messageError,errorCode = codeError, tokenAuth, sendTo))
                        500,502,503 -> ParsedResponse.Failure(failure =
                        RepositoryFailure.RepositoryException(message = messageError))
                        else -> ParsedResponse.Failure(failure =
                        if(messageError.isNullOrEmpty()) RepositoryFailure.Unknown else RepositoryFailure.RepositoryException(messageError))
                    }

                }
            }else{
                // Reached for any non-2xx response; only the first entry of errors is read.
                val errorResponse = responseParser.jsonParser.fromJson(response.errorBody()!!.string(), ErrorResponse::class.java)
                val codeError = errorResponse.errors[0].status
                val messageError = errorResponse.errors[0].detail
                val tokenAuth = errorResponse.data?.twoFactorAuthToken
                val sendTo = errorResponse.data?.sendTo
                when(codeError.toInt()){
                    404, 401, 412 -> ParsedResponse.Failure(failure= RepositoryFailure.Unauthorized(error = messageError,errorCode = codeError, tokenAuth, sendTo))
                    500,502,503 -> ParsedResponse.Failure(failure =
                    RepositoryFailure.RepositoryException(message = messageError))
                    else -> ParsedResponse.Failure(failure =
                    if(messageError.isNullOrEmpty()) RepositoryFailure.Unknown else RepositoryFailure.RepositoryException(messageError))
                }
            }
    }

}
