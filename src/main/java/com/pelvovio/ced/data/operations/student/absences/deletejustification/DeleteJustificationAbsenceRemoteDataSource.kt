/*
 * Sends a delete-justification request and turns the HTTP reply into a ParsedResponse. A
 * successful call yields an empty NoContentResponse. Otherwise the error body is parsed as
 * ErrorResponse, and the status of its first error chooses an Unauthorized, RepositoryException,
 * Unknown or known-error result.
 */
package com.pelvovio.ced.data.operations.student.absences.deletejustification

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.data.ErrorResponse
import com.pelvovio.ced.data.remote.NoContentResponse
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.ResponseParse
import com.pelvovio.ced.domain.RepositoryFailure
import kotlin.reflect.KClass

class DeleteJustificationAbsenceRemoteDataSource(
    private val deleteJustificationAbsenceService: DeleteJustificationAbsenceService,
    private val responseParser: ResponseParse
) {

    suspend fun deleteJustificationAbsence(
        deleteJustificationAbsenceRequest: DeleteJustificationAbsenceRequest
    ): ParsedResponse<*, NoContentResponse> {
        // await suspends until the deferred call completes; on success the response body is never
        // read.
        val response = deleteJustificationAbsenceService.deleteJustificationAbsence(
            deleteJustificationAbsenceRequest
        ).await()
        // No error status is mapped to a known error type for this operation
        val knownErrors = emptyMap<String, KClass<*>>()
        // Any 2xx status counts as success, so the body is ignored and a fresh NoContentResponse
        // is returned.
        if (response.isSuccessful) {
            return ParsedResponse.Success(NoContentResponse())
        }
        val errorBody = response.errorBody()!!.string()
        val errorResponse = responseParser.jsonParser.fromJson(errorBody, ErrorResponse::class.java)
        // Only the first error entry is used; its status is a string, compared as a number below
        // and used as a map key in the fallback branch.
        val status = errorResponse.errors[0].status
        val detail = errorResponse.errors[0].detail
        // The two-factor token and its destination come from the optional data block and are null
        // when it is missing; only the Unauthorized failure carries them.
        val twoFactorAuthToken = errorResponse.data?.twoFactorAuthToken
        val sendTo = errorResponse.data?.sendTo
        val parsed: Either<ParsedResponse<*, NoContentResponse>, ParsedResponse<*, NoContentResponse>> =
            when (status.toInt()) {
                // For example, a status of "412" becomes Unauthorized holding the detail, the
                // original status string and both two-factor fields.
                404, 401, 412 -> Either.Left(
                    ParsedResponse.Failure(
                        RepositoryFailure.Unauthorized(detail, status, twoFactorAuthToken, sendTo)
                    )
                )
                // Server-side statuses keep only the detail message and drop the two-factor data.
                500, 502, 503 -> Either.Left(
                    ParsedResponse.Failure(RepositoryFailure.RepositoryException(detail))
                )
                else -> {
                    val errorClass = knownErrors[status]
                    if (errorClass == null) {
                        // For a status such as "400", a null or empty detail gives Unknown, while
                        // any other detail is wrapped in a RepositoryException.
                        val failure = if (detail.isNullOrEmpty()) {
                            RepositoryFailure.Unknown
                        } else {
                            RepositoryFailure.RepositoryException(detail)
                        }
                        Either.Left(ParsedResponse.Failure(failure))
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
        // Left and Right are unwrapped the same way, so the Either only groups the branches and
        // the caller receives the bare ParsedResponse.
        return when (parsed) {
            is Either.Left -> parsed.l
            is Either.Right -> parsed.r
        }
    }

}
