/*
 * Deletes a sent absence justification through the remote service and turns the HTTP response into
 * a ParsedResponse. A successful status gives an empty NoContentResponse. Otherwise the error body
 * is parsed as ErrorResponse, and the status of its first error picks the failure. Auth and server
 * statuses map to fixed RepositoryFailure kinds, and any other status is looked up in the
 * endpoint's error table.
 */
package com.pelvovio.ced.data.operations.student.absences.deleteSentJustification

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.data.ErrorResponse
import com.pelvovio.ced.data.remote.NoContentResponse
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.ResponseParse
import com.pelvovio.ced.domain.RepositoryFailure
import kotlin.reflect.KClass

class DeleteSentAbsenceRemoteDataSource(
    private val deleteSentAbsenceService: DeleteSentAbsenceService,
    private val responseParser: ResponseParse
) {
    suspend fun deleteJustificationAbsence(deleteJustificationRequest: DeleteSentAbsenceRequest): ParsedResponse<Any, NoContentResponse> {
        // Suspends until the service's Deferred completes, and the Response is read whether or not
        // it succeeded.
        val response = deleteSentAbsenceService.deleteSentAbsence(deleteJustificationRequest).await()
        // Known error bodies by status code; this endpoint has none
        val errors: Map<String, KClass<out Any>> = emptyMap()
        // Only the status is checked on success, and the body is ignored.
        if (response.isSuccessful) {
            return ParsedResponse.Success(NoContentResponse())
        }
        val errorBody = response.errorBody()!!.string()
        val errorResponse = responseParser.jsonParser.fromJson(errorBody, ErrorResponse::class.java)
        // Only the first entry of errors decides the outcome; status is a string, converted with
        // toInt below.
        val status = errorResponse.errors[0].status
        val detail = errorResponse.errors[0].detail
        val twoFactorAuthToken = errorResponse.data?.twoFactorAuthToken
        val sendTo = errorResponse.data?.sendTo
        // Both sides hold a ParsedResponse, and the final when returns whichever side was chosen
        // without changing it.
        val parsedError: Either<ParsedResponse<Any, NoContentResponse>, ParsedResponse<Any, NoContentResponse>> =
            when (status.toInt()) {
                // A 404 is handled like 401 and 412: it becomes Unauthorized and carries the
                // optional two-factor token and sendTo.
                404, 401, 412 -> Either.Left(
                    ParsedResponse.Failure(
                        RepositoryFailure.Unauthorized(detail, status, twoFactorAuthToken, sendTo)
                    )
                )
                500, 502, 503 -> Either.Left(
                    ParsedResponse.Failure(RepositoryFailure.RepositoryException(detail))
                )
                else -> {
                    // Example: status "409" is not in the table, so the result is
                    // RepositoryException(detail), or Unknown if detail is null or empty.
                    val errorClass = errors[status]
                    if (errorClass == null) {
                        Either.Left(
                            ParsedResponse.Failure(
                                if (detail.isNullOrEmpty()) RepositoryFailure.Unknown
                                else RepositoryFailure.RepositoryException(detail)
                            )
                        )
                    } else {
                        val objectInstance = errorClass.objectInstance
                        if (objectInstance != null) {
                            Either.Right(ParsedResponse.KnownError(objectInstance))
                        } else {
                            Either.Right(
                                ParsedResponse.KnownError(
                                    responseParser.jsonParser.fromJson(errorBody, errorClass.java)
                                )
                            )
                        }
                    }
                }
            }
        return when (parsedError) {
            is Either.Left -> parsedError.l
            is Either.Right -> parsedError.r
        }
    }
}
