/*
 * Turns the response of the tutorship DELETE call into a ParsedResponse. The service's Deferred is
 * awaited. A successful response becomes Success with an empty NoContentResponse. Any other
 * response has its error body parsed as ErrorResponse, and the first error's status picks the
 * failure kind.
 */
package com.pelvovio.ced.data.operations.tutorship.delete

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.data.ErrorResponse
import com.pelvovio.ced.data.remote.NoContentResponse
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.ResponseParse
import com.pelvovio.ced.domain.RepositoryFailure
import kotlin.reflect.KClass

class DeleteTutorshipRemoteDataSource (private val deleteTutorshipService: DeleteTutorshipService,
                                          private val responseParser: ResponseParse
) {

    suspend fun deleteTutorship(deleteTutorshipRequest: DeleteTutorshipRequest): ParsedResponse<*, NoContentResponse> =
        deleteTutorshipService
            .deleteTutorship(deleteTutorshipRequest)
            .await()
            .let { response ->
                // Status codes with a dedicated error payload; none for this operation
                val knownErrors: Map<String, KClass<*>> = emptyMap()
                if (response.isSuccessful) {
                    ParsedResponse.Success(NoContentResponse())
                } else {
                    // The body is read once into a string so it can be parsed more than once: as
                    // ErrorResponse here, and again as a known error's own class.
                    val errorBody = response.errorBody()!!.string()
                    val errorResponse = responseParser.jsonParser.fromJson(errorBody, ErrorResponse::class.java)
                    // Only the first entry of errors is consulted, and any further entries are
                    // ignored.
                    val status = errorResponse.errors[0].status
                    val detail = errorResponse.errors[0].detail
                    // The two-factor fields are null when the payload has no data, and they are
                    // only passed on in the Unauthorized branch.
                    val twoFactorAuthToken = errorResponse.data?.twoFactorAuthToken
                    val sendTo = errorResponse.data?.sendTo
                    // The status arrives as a string: its numeric form selects the branch, while
                    // the string itself keys knownErrors.
                    val statusCode = Integer.parseInt(status)
                    // Either only routes the cases here, since both sides hold the same type and
                    // are unwrapped below, so the caller never sees Left or Right.
                    val result: Either<ParsedResponse<*, NoContentResponse>, ParsedResponse<*, NoContentResponse>> =
                        when (statusCode) {
                            // For example, a status of "412" yields Failure(Unauthorized) carrying
                            // detail, status, token and sendTo.
                            404, 401, 412 -> Either.Left(
                                ParsedResponse.Failure(
                                    RepositoryFailure.Unauthorized(detail, status, twoFactorAuthToken, sendTo)
                                )
                            )
                            // Server-side codes keep only the detail text.
                            500, 502, 503 -> Either.Left(
                                ParsedResponse.Failure(RepositoryFailure.RepositoryException(detail))
                            )
                            else -> knownErrors[status]?.let { errorClass ->
                                Either.Right(
                                    ParsedResponse.KnownError(
                                        errorClass.objectInstance
                                            ?: responseParser.jsonParser.fromJson(errorBody, errorClass.java)
                                    )
                                )
                            } ?: Either.Left(
                                ParsedResponse.Failure(
                                    if (detail.isNullOrEmpty()) RepositoryFailure.Unknown
                                    else RepositoryFailure.RepositoryException(detail)
                                )
                            )
                        }
                    // Both branches return their ParsedResponse unchanged.
                    when (result) {
                        is Either.Left -> result.l
                        is Either.Right -> result.r
                    }
                }
            }
}
