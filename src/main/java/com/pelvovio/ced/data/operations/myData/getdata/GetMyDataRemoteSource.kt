/*
 * Fetches the user's data through the service and turns the HTTP response into a ParsedResponse. A
 * 2xx body is parsed as MyDataResponse into Success. A non-2xx response, or a 2xx body that fails
 * to parse, has its error body parsed as ErrorResponse, and the status of its first error picks
 * the result. Statuses 404, 401 and 412 become Unauthorized, carrying the detail, status,
 * two-factor token and recipient. Statuses 500, 502 and 503 become RepositoryException. Any other
 * status becomes RepositoryException with the detail, or Unknown when the detail is null or empty.
 */
package com.pelvovio.ced.data.operations.myData.getdata

import android.util.Log

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.data.ErrorResponse
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.ResponseParse
import com.pelvovio.ced.domain.RepositoryFailure

import kotlin.reflect.KClass

class GetMyDataRemoteSource(private val getMyDataService: GetMyDataService, private val responseParser: ResponseParse) {

  /**
   * Exceptions from await propagate to the caller, because the try block covers only parsing of
   * the success body.
   */
  suspend fun getMyData(): ParsedResponse<*, MyDataResponse> {
    val response = getMyDataService.getMyData().await()
    val errors : Map<String, KClass<*>> = mapOf()
    return if (response.isSuccessful) {
      try{
        ParsedResponse.Success(responseParser.jsonParser.fromJson2(response.body()!!.string(),
          MyDataResponse::class.java))
      }
      catch (e: Exception) {
        e.printStackTrace()
        // Logs the parse failure under the ResponseParse: tag before falling back to the error
        // body.
        Log.e("ResponseParse:", e.message.toString())
        // When a 2xx body fails to parse, the error body, if any, goes through the same status
        // mapping as a non-2xx response. Without an error body the result is an Unknown failure.
        val errorBody = response.errorBody()?.string() ?: return ParsedResponse.Failure(RepositoryFailure.Unknown)
        val responseError = responseParser.jsonParser.fromJson2(errorBody,
          ErrorResponse::class.java)

        // Only the first entry of errors is read, and status is a string. A non-numeric status
        // makes toInt throw, and from inside this catch block that exception reaches the caller.
        val status = responseError.errors[0].status
        val detail = responseError.errors[0].detail
        val tokenAuth = responseError.data?.twoFactorAuthToken
        val sendTo = responseError.data?.sendTo

        // Unauthorized and server statuses become failures; other statuses are looked up as known errors
        when (val result = when {
          // For example, a first error with status "401" yields Failure(Unauthorized(detail,
          // "401", token, sendTo)), and "503" yields Failure(RepositoryException(detail)). The
          // outer when unwraps either side of the Either into a single ParsedResponse.
          status.toInt() == 404 || status.toInt() == 401 || status.toInt() == 412 -> Either.Left(ParsedResponse.Failure(
            RepositoryFailure.Unauthorized(detail,status,tokenAuth,sendTo)))
          (status.toInt() == 500 || status.toInt() == 502 || status.toInt() == 503) -> Either.Left(ParsedResponse.Failure(
            RepositoryFailure.RepositoryException(detail)))
          else -> errors[status]?.let {
            it.objectInstance?.let { errorInstance ->
              Either.Right(ParsedResponse.KnownError(errorInstance))
            } ?: run {
              Either.Right(ParsedResponse.KnownError(responseParser.jsonParser.fromJson(errorBody, it.java)))
            }
          } ?: Either.Left(
            ParsedResponse.Failure(if (detail.orEmpty().isEmpty()) RepositoryFailure.Unknown
            else RepositoryFailure.RepositoryException(detail)))
        }) {
          is Either.Left -> result.l
          is Either.Right -> result.r
        }
      }
    } else {
      val errorBody = response.errorBody()!!.string()
      val responseError = responseParser.jsonParser.fromJson2(errorBody,
        ErrorResponse::class.java)

      val status = responseError.errors[0].status
      val detail = responseError.errors[0].detail
      val tokenAuth = responseError.data?.twoFactorAuthToken
      val sendTo = responseError.data?.sendTo

      // Applies the same status mapping as the catch path above, here to the error body of a
      // non-2xx response.
      when (val result = when {
        status.toInt() == 404 || status.toInt() == 401 || status.toInt() == 412 -> Either.Left(ParsedResponse.Failure(
          RepositoryFailure.Unauthorized(detail,status,tokenAuth,sendTo)))
        (status.toInt() == 500 || status.toInt() == 502 || status.toInt() == 503) -> Either.Left(ParsedResponse.Failure(
          RepositoryFailure.RepositoryException(detail)))
        else -> errors[status]?.let {
          it.objectInstance?.let { errorInstance ->
            Either.Right(ParsedResponse.KnownError(errorInstance))
          } ?: run {
            Either.Right(ParsedResponse.KnownError(responseParser.jsonParser.fromJson(errorBody, it.java)))
          }
        } ?: Either.Left(
          ParsedResponse.Failure(if (detail.orEmpty().isEmpty()) RepositoryFailure.Unknown
          else RepositoryFailure.RepositoryException(detail)))
      }) {
        is Either.Left -> result.l
        is Either.Right -> result.r
      }
    }
  }

}
