/*
 * Fetches a student's scholarship list over Retrofit and turns the raw HTTP response into a
 * ParsedResponse: a success, a known scholarship error or a generic repository failure.
 * getScholarshipList waits for the service call for the request's enrollment. It then either
 * parses the body as ScholarshipResponse or reads the error body as an ErrorResponse and
 * classifies the status of its first error. The fixed status groups are checked first, and only
 * then the map from getKnownErrorClassesByErrorCodes, which ties backend codes to
 * ScholarshipsError types.
 */
package com.pelvovio.ced.data.operations.student.management.scholarships

import android.util.Log
import com.pelvovio.ced.data.ErrorResponse
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.ResponseParse
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.student.management.scholarships.ScholarshipsError
import okhttp3.ResponseBody
import retrofit2.Response
import kotlin.reflect.KClass

class ScholarshipListRemoteDataSource(
    private val scholarshipListService: ScholarshipListService,
    private val responseParser: ResponseParse
) {

    suspend fun getScholarshipList(
        scholarshipListRequest: ScholarshipListRequest
    ): ParsedResponse<ScholarshipsError,ScholarshipResponse> {
        // Suspends until the call completes. Only the enrollment string is sent, and the raw
        // ResponseBody is kept so success and error bodies can be parsed separately.
        val response: Response<ResponseBody> = scholarshipListService.scholarshipList(scholarshipListRequest.enrollment).await()


        val knownErrorClassesByErrorCodes = getKnownErrorClassesByErrorCodes()

        return if (response.isSuccessful) {
            try {
                // The body is read once with string(). Any parse exception drops into the catch
                // below, which then tries to classify the response's error body instead.
                val result=responseParser.jsonParser.fromJson2(response.body()!!.string(), ScholarshipResponse::class.java)
                ParsedResponse.Success(result)
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("ResponseParse:", e.message.toString())
                // With no error body to fall back on, the method returns RepositoryFailure.Unknown
                // early from inside the catch.
                val errorBody = response.errorBody()?.string() ?: return ParsedResponse.Failure(RepositoryFailure.Unknown)
                val errorResponse = responseParser.jsonParser.fromJson2(errorBody, ErrorResponse::class.java)

                val errorCode = errorResponse.errors[0].status
                val errorDetail = errorResponse.errors[0].detail
                val tokFA: String? = errorResponse.data?.twoFactorAuthToken
                val sendTo: String? = errorResponse.data?.sendTo


                // Order matters: 404, 401 or 412 becomes Unauthorized with the detail, code,
                // two-factor token and send-to target, and 500, 502 or 503 becomes
                // RepositoryException. Only other codes reach the known-error map.
                when {
                    // Unauthorized codes
                    errorCode.toInt() in listOf(404, 401, 412) -> ParsedResponse.Failure(RepositoryFailure.Unauthorized(errorDetail, errorCode, tokFA, sendTo))
                    errorCode.toInt() in listOf(500, 502, 503) -> ParsedResponse.Failure(RepositoryFailure.RepositoryException(errorDetail))
                    else -> {
                        // Lookup uses the exact status string, so "90" maps to EnrollmentWrong. An
                        // unmapped code such as "400" becomes RepositoryException with the detail,
                        // or Unknown when the detail is null or empty.
                        val knownErrorClass = knownErrorClassesByErrorCodes[errorCode]
                        if (knownErrorClass == null) {
                            val repositoryFailure = if (errorDetail.isNullOrEmpty())
                                RepositoryFailure.Unknown
                            else
                                RepositoryFailure.RepositoryException(
                                    errorDetail
                                )

                            ParsedResponse.Failure(repositoryFailure)
                        } else {
                            // objectInstance is non-null only for Kotlin object declarations.
                            // Singleton errors are reused as they are, and class-based errors are
                            // built by deserializing the whole error body into that class.
                            if (knownErrorClass.objectInstance != null)
                                ParsedResponse.KnownError(knownErrorClass.objectInstance!!)
                            else {
                                // we need to create a KnownError with an instance of the known error with its json body
                                ParsedResponse.KnownError(
                                    responseParser.jsonParser.fromJson(errorBody, knownErrorClass.java)
                                )
                            }
                        }
                    }
                }
            }
        } else {
            // Applies the same classification as the catch branch to a non-2xx response, reusing
            // this single read of the error body for any known-error deserialization.
            val errorBody = response.errorBody()!!.string()
            val errorResponse = responseParser.jsonParser.fromJson2(errorBody, ErrorResponse::class.java)

            val errorCode = errorResponse.errors[0].status
            val errorDetail = errorResponse.errors[0].detail
            val tokFA: String? = errorResponse.data?.twoFactorAuthToken
            val sendTo: String? = errorResponse.data?.sendTo
            when {
                // Unauthorized codes
                errorCode.toInt() in listOf(404, 401, 412) -> ParsedResponse.Failure(RepositoryFailure.Unauthorized(errorDetail, errorCode, tokFA, sendTo))
                errorCode.toInt() in listOf(500, 502, 503) -> ParsedResponse.Failure(RepositoryFailure.RepositoryException(errorDetail))
                else -> {
                    val knownErrorClass = knownErrorClassesByErrorCodes[errorCode]
                    if (knownErrorClass == null) {
                        val repositoryFailure = if (errorDetail.isNullOrEmpty())
                            RepositoryFailure.Unknown
                        else
                            RepositoryFailure.RepositoryException(
                                errorDetail
                            )

                        ParsedResponse.Failure(repositoryFailure)
                    } else {
                        if (knownErrorClass.objectInstance != null)
                            ParsedResponse.KnownError(knownErrorClass.objectInstance!!)
                        else {
                            // we need to create a KnownError with an instance of the known error with its json body
                            ParsedResponse.KnownError(
                                responseParser.jsonParser.fromJson(errorBody, knownErrorClass.java)
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds a new map on each call. To add a scholarship-specific error, map its backend status
     * string to a ScholarshipsError subclass or object here.
     */
    private fun getKnownErrorClassesByErrorCodes(): Map<String, KClass<out ScholarshipsError>> {
        return mapOf(
            "90" to ScholarshipsError.EnrollmentWrong::class
        )
    }
}
