/*
 * Deletes a tag through the remote service and turns the HTTP response into a ParsedResponse. The
 * string id is converted to an Int, wrapped in a DeleteTagRequest, and the service call is
 * awaited. On failure, the error body is parsed into an ErrorResponse, and the status of its first
 * error picks the failure kind.
 */
package com.pelvovio.ced.data.operations.comunications.deleteTag

import com.pelvovio.ced.data.ErrorResponse
import com.pelvovio.ced.data.remote.NoContentResponse
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.ResponseParse
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.comunications.deleteTag.DeleteTagFailure
import kotlin.reflect.KClass

class DeleteTagRemoteDataSource(private val deleteTagService: DeleteTagService,
                                    private val responseParse: ResponseParse
) {

    /**
     * Call the datasource to delete a tag
     *
     * @param id Id of the tag
     * @return A parsed response with the success or error of the remote datasource.
     */
    suspend fun deleteTag(id: String): ParsedResponse<DeleteTagFailure, NoContentResponse> {
        // The id must parse as an Int, so a non-numeric id throws NumberFormatException before any
        // request is sent, and await suspends until the Deferred completes.
        val response = deleteTagService.deleteTagAsync(DeleteTagRequest(id.toInt())).await()
        // No error status is mapped to a known failure for this operation
        val errorResponseRepository = emptyMap<String, KClass<out DeleteTagFailure>>()
        // Any successful HTTP status counts as success, and the response body is ignored in favour
        // of an empty NoContentResponse.
        if (response.isSuccessful) {
            return ParsedResponse.Success(NoContentResponse())
        }
        // The error body is read once into a string so it can be parsed as an ErrorResponse and,
        // for a mapped status, again as the failure class.
        val errorBody = response.errorBody()!!.string()
        val errorResponse = responseParse.jsonParser.fromJson(errorBody, ErrorResponse::class.java)
        // Only the first error entry is read, and its status is a string such as "401".
        val status = errorResponse.errors[0].status
        val detail = errorResponse.errors[0].detail
        val twoFactorAuthToken = errorResponse.data?.twoFactorAuthToken
        val sendTo = errorResponse.data?.sendTo
        // For example, status "412" becomes Unauthorized carrying the detail, the status and any
        // two-factor token and sendTo from data, while "502" becomes RepositoryException with the
        // detail.
        return when (status.toInt()) {
            404, 401, 412 -> ParsedResponse.Failure(
                RepositoryFailure.Unauthorized(detail, status, twoFactorAuthToken, sendTo)
            )
            500, 502, 503 -> ParsedResponse.Failure(RepositoryFailure.RepositoryException(detail))
            else -> {
                // With the empty map this lookup returns null, so a status such as "400" becomes
                // RepositoryException(detail), or Unknown when detail is null or empty.
                val failureClass = errorResponseRepository[status]
                if (failureClass == null) {
                    ParsedResponse.Failure(
                        if (detail.isNullOrEmpty()) RepositoryFailure.Unknown
                        else RepositoryFailure.RepositoryException(detail)
                    )
                } else {
                    // A failure declared as an object is used as its single instance, and any
                    // other class is built by parsing the same error body.
                    ParsedResponse.KnownError(
                        failureClass.objectInstance
                            ?: responseParse.jsonParser.fromJson(errorBody, failureClass.java)
                    )
                }
            }
        }
    }
}
