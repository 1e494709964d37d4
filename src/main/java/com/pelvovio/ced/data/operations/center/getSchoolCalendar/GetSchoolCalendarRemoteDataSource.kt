/*
 * Fetches a center's school calendar by code and turns the Retrofit response into a
 * ParsedResponse. A successful body is parsed with the shared JSON parser. Any other response goes
 * to parseError, which reads the first entry of the error body's errors list and maps its status
 * to a failure or a known error.
 */
package com.pelvovio.ced.data.operations.center.getSchoolCalendar

import android.util.Log
import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.data.ErrorResponse
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.ResponseParse
import com.pelvovio.ced.domain.RepositoryFailure
import okhttp3.ResponseBody
import retrofit2.Response
import kotlin.reflect.KClass

class GetSchoolCalendarRemoteDataSource(
  private val schoolCalendarService: GetSchoolCalendarService,
  private val responseParser: ResponseParse
) {
  /**
   * A successful response whose body cannot be parsed as SchoolCalendarResponse is logged and then
   * returned as an unknown failure.
   */
  suspend fun getSchoolCalendar(code: String): ParsedResponse<Any, SchoolCalendarResponse> {
    val response = schoolCalendarService.getSchoolCalendar(code).await()
    // Being empty, this map never matches, so statuses outside the listed ones never produce a
    // KnownError.
    val knownErrors = emptyMap<String, KClass<*>>()
    return if (response.isSuccessful) {
      try {
        ParsedResponse.Success(
          responseParser.jsonParser.fromJson2(response.body()!!.string(), SchoolCalendarResponse::class.java)
        )
      } catch (e: Exception) {
        e.printStackTrace()
        Log.e("ResponseParse:", e.message.toString())
        ParsedResponse.Failure(RepositoryFailure.Unknown)
      }
    } else {
      parseError(response, knownErrors)
    }
  }

  private fun parseError(
    response: Response<ResponseBody>,
    knownErrors: Map<String, KClass<*>>
  ): ParsedResponse<Any, SchoolCalendarResponse> {
    // The error body is read once into a string because it may be parsed twice: as ErrorResponse
    // and as a known error type.
    val errorJson = response.errorBody()!!.string()
    val errorResponse = responseParser.jsonParser.fromJson2(errorJson, ErrorResponse::class.java)
    // Only the first error entry counts; for example status 412 yields Unauthorized carrying the
    // detail, the status and any two-factor token and send-to from data.
    val status = errorResponse.errors[0].status
    val detail = errorResponse.errors[0].detail
    val twoFactorAuthToken = errorResponse.data?.twoFactorAuthToken
    val sendTo = errorResponse.data?.sendTo
    // 401, 404 and 412 are authorization failures, 500, 502 and 503 server failures;
    // any other status is looked up among the known error types
    val either: Either<ParsedResponse<Any, SchoolCalendarResponse>, ParsedResponse<Any, SchoolCalendarResponse>> =
      when (status.toInt()) {
        404, 401, 412 -> Either.Left(
          ParsedResponse.Failure(RepositoryFailure.Unauthorized(detail, status, twoFactorAuthToken, sendTo))
        )
        500, 502, 503 -> Either.Left(ParsedResponse.Failure(RepositoryFailure.RepositoryException(detail)))
        else -> {
          // With no entry, for example status 400, a null or empty detail gives Unknown, otherwise
          // a RepositoryException with that detail.
          val knownError = knownErrors[status]
          if (knownError == null) {
            Either.Left(
              ParsedResponse.Failure(
                if (detail.isNullOrEmpty()) RepositoryFailure.Unknown
                else RepositoryFailure.RepositoryException(detail)
              )
            )
          } else {
            // A known error type that is a Kotlin object is returned as its instance; other
            // classes are parsed from the saved error JSON.
            Either.Right(
              ParsedResponse.KnownError(
                knownError.objectInstance ?: responseParser.jsonParser.fromJson(errorJson, knownError.java)
              )
            )
          }
        }
      }
    return when (either) {
      is Either.Left -> either.l
      is Either.Right -> either.r
    }
  }
}
