/*
 * Fetches the schedule for an enrollment and date and turns the HTTP reply into a ParsedResponse.
 * A successful body is parsed as AbsenceRangeTimeResponse, and an error body is parsed as
 * ErrorResponse, whose status picks the failure kind.
 */
package com.pelvovio.ced.data.operations.student.absences.rangetime

import android.util.Log
import com.pelvovio.ced.data.ErrorResponse
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.ResponseParse
import com.pelvovio.ced.domain.RepositoryFailure
import kotlin.reflect.KClass
import okhttp3.ResponseBody
import retrofit2.Response

internal class GetAbsenceRangeTimeRemoteDataSource(
    private val getAbsenceRangeTImeService: GetAbsenceRangeTImeService,
    private val responseParser: ResponseParse
) {

    suspend fun getAbsenceRangeTime(enrollment: String, date: String) : ParsedResponse<Any, AbsenceRangeTimeResponse>{
        val response = getAbsenceRangeTImeService.getAbsenceRangeTime(enrollment, date).await()
        return if (response.isSuccessful) {
            try {
                // Any exception from reading or parsing the body gives an Unknown failure.
                val bodyResponse: String = response.body()!!.string()
                val data = responseParser.jsonParser.fromJson2(bodyResponse, AbsenceRangeTimeResponse::class.java)
                ParsedResponse.Success(data)
            }catch (e: Exception) {
                e.printStackTrace()
                Log.e("ResponseParse:", e.message.toString())
                ParsedResponse.Failure(RepositoryFailure.Unknown)
            }
        } else {
            // This call is outside the try, so exceptions from reading or parsing the error body
            // reach the caller.
            errorResponse(response)
        }
    }

    // Maps the error body's status code to a failure or a known error
    private fun errorResponse(response: Response<ResponseBody>): ParsedResponse<Any, AbsenceRangeTimeResponse> {
        val possibleErrors: Map<String, KClass<*>> = mapOf()
        val bodyResponse = response.errorBody()!!.string()
        val errorBody = responseParser.jsonParser.fromJson2(bodyResponse, ErrorResponse::class.java)
        // Only the first entry of the errors list is used, and an empty list makes get(0) throw.
        val errorStatus = errorBody.errors.get(0).status
        val errorMsg    = errorBody.errors.get(0).detail
        val twoFactorAuthToken = errorBody.data?.twoFactorAuthToken
        val sendTo = errorBody.data?.sendTo

        // The status arrives as a string, so a non-numeric value makes toInt throw. For example,
        // status "401" gives Unauthorized, which carries the detail, the status and any token and
        // recipient from data.
        return when (errorStatus.toInt()) {
            404,401,412 -> ParsedResponse.Failure(RepositoryFailure.Unauthorized(errorMsg, errorStatus, twoFactorAuthToken, sendTo))
            500, 502, 503 -> ParsedResponse.Failure(RepositoryFailure.RepositoryException(errorMsg))
            else -> {
                val future = possibleErrors[errorStatus]
                val errorResponse = when {
                    // When no class is registered for the status, a null or empty detail gives
                    // Unknown, and any other detail gives RepositoryException with that text.
                    future == null && errorMsg.isNullOrEmpty() == true -> ParsedResponse.Failure(RepositoryFailure.Unknown)
                    future == null -> ParsedResponse.Failure(RepositoryFailure.RepositoryException(errorMsg))
                    else -> {
                        // A registered object type is used as it is. Any other registered class is
                        // built by parsing the error body into it.
                        future.objectInstance?.let { ParsedResponse.KnownError(it) }
                            ?: ParsedResponse.KnownError(responseParser.jsonParser.fromJson(bodyResponse, future.java))
                    }
                }
                errorResponse
            }
        }
    }


}
