/*
 * Sends an absence request and turns the HTTP reply into a ParsedResponse. A 2xx reply yields
 * Success. Otherwise the error body is parsed as an ErrorResponse, and the first error's status
 * decides the result. Statuses 404, 401 and 412 give Unauthorized with the token and address from
 * data, and 500, 502 and 503 give RepositoryException. Any other status is looked up among known
 * AbsencesError classes before falling back to a generic failure.
 */
package com.pelvovio.ced.data.operations.student.absences.comunicateabsensce

import com.pelvovio.ced.data.ErrorResponse
import com.pelvovio.ced.data.remote.NoContentResponse
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.ResponseParse
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.student.absences.AbsencesError
import java.net.HttpURLConnection
import kotlin.reflect.KClass

class ComunicateAbsenceRemoteDataSource constructor(
    private val comunicateAbsenceService: ComunicateAbsenceService,
    private val responseParser: ResponseParse
) {

    suspend fun comunicateAbsecence(comunicateAbsenceRequest: ComunicateAbsenceRequest): ParsedResponse<AbsencesError, NoContentResponse> {
        val response = comunicateAbsenceService.comunicateAbsence(comunicateAbsenceRequest).await()
        val knownErrorClassesByErrorCodes = getKnownErrorClassesByErrorCodes()
        return if (response.isSuccessful) {
            ParsedResponse.Success(NoContentResponse())
        } else {
            // A non-2xx reply must carry an error body or the !! throws, and the return inside
            // with exits the whole function.
            with(response.errorBody()!!) {
                // The body is read once so the same text serves both the ErrorResponse parse and
                // the known-error parse.
                val responseBody = this.string()
                val errorsResponse = responseParser.jsonParser.fromJson2(
                    responseBody,
                    ErrorResponse::class.java
                )
                // Only the first error counts, so errors must be non-empty, and its status string
                // must be numeric for the toInt checks below.
                val errorCode = errorsResponse.errors[0].status // error code
                val errorMessage = errorsResponse.errors[0].detail // error message
                val errorToken: String? = errorsResponse.data?.twoFactorAuthToken
                val errorEmailAddress: String? = errorsResponse.data?.sendTo

                return if (errorCode.toInt() == HttpURLConnection.HTTP_NOT_FOUND ||
                    errorCode.toInt() == HttpURLConnection.HTTP_UNAUTHORIZED ||
                    errorCode.toInt() == HttpURLConnection.HTTP_PRECON_FAILED
                ) { // 404,401, 412
                    ParsedResponse.Failure(
                        RepositoryFailure.Unauthorized(
                            errorMessage,
                            errorCode,
                            errorToken,
                            errorEmailAddress
                        )
                    )
                } else if (errorCode.toInt() == HttpURLConnection.HTTP_INTERNAL_ERROR ||
                    errorCode.toInt() == HttpURLConnection.HTTP_BAD_GATEWAY ||
                    errorCode.toInt() == HttpURLConnection.HTTP_UNAVAILABLE
                ) { // 500, 502,503
                    ParsedResponse.Failure(
                        RepositoryFailure.RepositoryException(
                            errorMessage
                        )
                    )
                } else {
                    // The lookup uses the raw status string, so a status equal to
                    // REQUEST_OP_COMUNICATE_ABSENCE_COINCIDENT_ABSENCE selects CoincidentAbsence.
                    val knownErrorClass = knownErrorClassesByErrorCodes?.get(errorCode)
                    return if (knownErrorClass != null) {
                        // A Kotlin object class is returned as its single instance, while any
                        // other class is parsed from the saved body.
                        ParsedResponse.KnownError<AbsencesError>(
                            knownErrorClass.objectInstance ?: responseParser.jsonParser.fromJson(
                                responseBody,
                                knownErrorClass.java
                            )
                        )
                    } else {
                        ParsedResponse.Failure(
                            failure = if (errorMessage.isNullOrEmpty()) {
                                RepositoryFailure.Unknown
                            } else {
                                RepositoryFailure.RepositoryException(errorMessage)
                            }
                        )
                    }
                }
            }
        }
    }



    /**
     * The map is rebuilt on every call, with status strings as keys and the AbsencesError subclass
     * to return as values.
     */
    private fun getKnownErrorClassesByErrorCodes(): Map<String, KClass<out AbsencesError>>? {
        return mapOf(
            ResponseParse.REQUEST_OP_COMUNICATE_ABSENCE_COINCIDENT_ABSENCE to AbsencesError.CoincidentAbsence::class
        )
    }

}
