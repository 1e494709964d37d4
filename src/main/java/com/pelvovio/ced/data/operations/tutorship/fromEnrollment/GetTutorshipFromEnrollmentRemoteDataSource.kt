/*
 * Fetches a tutorship for an enrollment over HTTP and turns the raw response into a
 * ParsedResponse. getTutorshipFromEnrollment awaits the service call and parses a successful body
 * into TutorshipFromEnrollmentResponse. Any non-success response goes to parseError, which reads
 * the first error entry from the error body and picks a failure by its status code. The
 * knownErrors map passed along is empty, so the KnownError branch is never reached from this
 * class.
 */
package com.pelvovio.ced.data.operations.tutorship.fromEnrollment

import android.util.Log
import com.pelvovio.ced.data.ErrorResponse
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.ResponseParse
import com.pelvovio.ced.domain.RepositoryFailure
import kotlin.reflect.KClass
import okhttp3.ResponseBody
import retrofit2.Response

class GetTutorshipFromEnrollmentRemoteDataSource(
    private val getTutorshipFromEnrollmentService: GetTutorshipFromEnrollmentService,
    private val responseParser: ResponseParse
) {

    suspend fun getTutorshipFromEnrollment(
        enrollment: String?,
        isActive:Boolean?
    ): ParsedResponse<Any, TutorshipFromEnrollmentResponse> =
        getTutorshipFromEnrollmentService
            .getTutorshipFromEnrollment(enrollment, isActive)
            .await()
            .let { response ->
                // No status code maps to a known error type for this operation
                val knownErrors = emptyMap<String, KClass<out Any>>()
                // A successful body that fails to parse becomes an Unknown failure.
                if (response.isSuccessful) {
                    try {
                        // body() is asserted non-null, so a missing body throws here and is caught
                        // below along with any parse error.
                        ParsedResponse.Success(
                            responseParser.jsonParser.fromJson2(
                                response.body()!!.string(),
                                TutorshipFromEnrollmentResponse::class.java
                            )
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
        knownErrors: Map<String, KClass<out Any>>
    ): ParsedResponse<Any, TutorshipFromEnrollmentResponse> {
        // The error body is read once into a string, because it is needed again below for the
        // known-error parse.
        val errorBody = response.errorBody()!!.string()
        val errorResponse = responseParser.jsonParser.fromJson2(errorBody, ErrorResponse::class.java)
        // Only the first error entry is used; an empty errors list throws an index exception here.
        val status = errorResponse.errors[0].status
        val detail = errorResponse.errors[0].detail
        val twoFactorAuthToken = errorResponse.data?.twoFactorAuthToken
        val sendTo = errorResponse.data?.sendTo
        // Status arrives as a string and is parsed here, so a non-numeric value throws instead of
        // reaching the else branch.
        return when (Integer.parseInt(status)) {
            // All three codes become Unauthorized, carrying the two-factor token and recipient
            // from the error body's data when present.
            404, 401, 412 -> ParsedResponse.Failure(
                RepositoryFailure.Unauthorized(detail, status, twoFactorAuthToken, sendTo)
            )
            500, 502, 503 -> ParsedResponse.Failure(RepositoryFailure.RepositoryException(detail))
            else -> {
                val errorClass = knownErrors[status]
                // With no mapped class, a status such as 400 yields Unknown if detail is null or
                // empty, and otherwise a RepositoryException with that detail.
                if (errorClass == null) {
                    ParsedResponse.Failure(
                        if (detail.isNullOrEmpty()) RepositoryFailure.Unknown
                        else RepositoryFailure.RepositoryException(detail)
                    )
                } else {
                    // An object declaration is used as it is; any other class is parsed from the
                    // same error body.
                    ParsedResponse.KnownError(
                        errorClass.objectInstance
                            ?: responseParser.jsonParser.fromJson(errorBody, errorClass.java)
                    )
                }
            }
        }
    }
}
