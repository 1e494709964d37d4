/*
 * Fetches a student's mark list for an enrollment and turns the reply into a ParsedResponse. A
 * successful reply is parsed as MarkListResponse. A failed reply, or a success whose body cannot
 * be parsed, is read as an ErrorResponse, and the first error's status picks the outcome. The
 * status branches appear twice, once in the catch block and once for unsuccessful replies, so a
 * change to one must be mirrored in the other.
 */
package com.pelvovio.ced.data.operations.student.marks.getMarkList

import android.util.Log

import com.pelvovio.ced.data.ErrorResponse
import com.pelvovio.ced.data.operations.student.marks.MarkListResponse
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.ResponseParse
import com.pelvovio.ced.domain.RepositoryFailure

import kotlin.reflect.KClass

class GetMarkListRemoteDataSource(
    private val markListService: GetMarkListService,
    private val responseParser: ResponseParse
) {

    /**
     * Suspends until the service reply arrives. Each branch ends in return@let, so the value of
     * the let block is the method's result.
     */
    suspend fun getMarkList(enrollment: String): ParsedResponse<Any, MarkListResponse> {
        return markListService.getMarkList(
            enrollment
        ).await().let { response ->
            val knownErrors = mapOf<String, KClass<*>>()
            if (response.isSuccessful) {
                try {
                    // Any exception here, including a missing body or a JSON mismatch, goes to the
                    // catch block instead of leaving the method.
                    val body = response.body()!!.string()
                    return@let ParsedResponse.Success(
                        responseParser.jsonParser.fromJson2(body, MarkListResponse::class.java)
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.e("ResponseParse:", e.message.toString())
                    // If parsing the success body throws, the error body, when present, is parsed
                    // instead and goes through the same status rules.
                    val body = response.errorBody()?.string()
                        ?: return@let ParsedResponse.Failure(RepositoryFailure.Unknown)
                    val error: ErrorResponse = responseParser.jsonParser.fromJson2(body, ErrorResponse::class.java)
                    // Only the first entry of errors is read. Its status is a string that is
                    // passed as is to Unauthorized and used as the knownErrors key, and it is
                    // converted with toInt only for the when.
                    val statusCode = error.errors[0].status
                    val statusDetail = error.errors[0].detail
                    // The two-factor token and sendTo come from the optional data part and stay
                    // null when that part is absent.
                    val token2FA = (error.data)?.twoFactorAuthToken
                    val sendTo = (error.data)?.sendTo
                    return@let when (statusCode.toInt()) {
                        // Statuses 404, 401 and 412 all become Unauthorized; for example, status
                        // "401" yields Unauthorized(detail, "401", token, sendTo).
                        404,
                        401,
                        412 -> {
                            return@let ParsedResponse.Failure(
                                RepositoryFailure.Unauthorized(statusDetail, statusCode, token2FA, sendTo)
                            )
                        }
                        // Server statuses 500, 502 and 503 become RepositoryException carrying the
                        // detail text.
                        500,
                        502,
                        503 -> {
                            return@let ParsedResponse.Failure(
                                RepositoryFailure.RepositoryException(statusDetail)
                            )
                        }
                        else -> {
                            // A known entry that is a Kotlin object is used as the error itself;
                            // any other class is parsed from the error body with fromJson.
                            knownErrors[statusCode]?.let {
                                return@let  it.objectInstance?.let { ParsedResponse.KnownError(it) }
                                    ?: ParsedResponse.KnownError(
                                        responseParser.jsonParser.fromJson(
                                            body,
                                            it.java
                                        )
                                    )
                            } ?: run {
                                // Unlisted statuses fall back on the detail. Status "418" with a
                                // null or empty detail gives Unknown, while the detail "Busy"
                                // gives RepositoryException("Busy").
                                return@let ParsedResponse.Failure(
                                    if (statusDetail.isNullOrEmpty()) {
                                        RepositoryFailure.Unknown
                                    } else {
                                        RepositoryFailure.RepositoryException(statusDetail)
                                    }
                                )
                            }
                        }
                    }
                }
            } else {
                // An unsuccessful reply is expected to carry an error body, which is decoded the
                // same way as in the catch block.
                val body = response.errorBody()!!.string()
                val error: ErrorResponse = responseParser.jsonParser.fromJson2(body, ErrorResponse::class.java)
                val statusCode = error.errors[0].status
                val statusDetail = error.errors[0].detail
                val token2FA = (error.data)?.twoFactorAuthToken
                val sendTo = (error.data)?.sendTo
                // This is the same status table as above: 401, 404 and 412 go to Unauthorized,
                // 500, 502 and 503 go to RepositoryException, and any other status goes through
                // knownErrors or the detail fallback.
                return@let when (statusCode.toInt()) {
                    404,
                    401,
                    412 -> {
                        return@let ParsedResponse.Failure(
                            RepositoryFailure.Unauthorized(statusDetail, statusCode, token2FA, sendTo)
                        )
                    }
                    500,
                    502,
                    503 -> {
                        return@let ParsedResponse.Failure(
                            RepositoryFailure.RepositoryException(statusDetail)
                        )
                    }
                    else -> {
                        knownErrors[statusCode]?.let {
                            return@let  it.objectInstance?.let { ParsedResponse.KnownError(it) }
                                ?: ParsedResponse.KnownError(
                                    responseParser.jsonParser.fromJson(
                                        body,
                                        it.java
                                    )
                                )
                        } ?: run {
                            return@let ParsedResponse.Failure(
                                if (statusDetail.isNullOrEmpty()) {
                                    RepositoryFailure.Unknown
                                } else {
                                    RepositoryFailure.RepositoryException(statusDetail)
                                }
                            )
                        }
                    }
                }
            }
        }
    }
}
