/*
 * Calls the registration endpoint and turns its HTTP response into a ParsedResponse: Success with
 * the parsed body, KnownError, or Failure. It awaits the deferred call, then parses a successful
 * body with the parser's JSON mapper. If that parse throws, or the response is unsuccessful, the
 * first entry of an ErrorResponse body decides the result through the same status mapping in both
 * branches.
 */
package com.pelvovio.ced.data.operations.register

import android.util.Log

import com.pelvovio.ced.data.ErrorResponse
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.ResponseParse
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.register.RegisterUserError

import kotlin.reflect.KClass

class RegisterRemoteDataSource(
    private val registerService: RegisterService,
    private val responseParser: ResponseParse
) {

    suspend fun registerUser(input: RegisterRequest):
            ParsedResponse<out RegisterUserError, RegisterResponse> {

        // Maps status text to an error class. A status found here yields KnownError instead of a
        // generic failure, so adding entries changes which codes reach callers as domain-specific
        // errors.
        val knownsErrors = emptyMap<String, KClass<out RegisterUserError>>()

        val response = registerService.registerUser(input).await()

        return if (response.isSuccessful) {
            try {
                // Parsing assumes a non-null body. Any exception here, from a missing body or
                // malformed JSON, moves control into the catch branch.
                val userRegisterResponse: RegisterResponse =  responseParser.jsonParser.fromJson(response.body()!!.string(), RegisterResponse::class.java)
                ParsedResponse.Success(userRegisterResponse)
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("ResponseParse:", e.message.toString())
                // If there is no error body to inspect, the method returns Unknown at once and
                // skips all status mapping.
                val errorBody = response.errorBody()?.string()
                    ?: return ParsedResponse.Failure(RepositoryFailure.Unknown)
                val errors = responseParser.jsonParser.fromJson(errorBody, ErrorResponse::class.java)
                // Only the first error entry is read, so the body must hold at least one entry.
                // The status must also be numeric text for the toInt checks below.
                val status = errors.errors[0].status
                val detail = errors.errors[0].detail
                // The token and sendTo come from the optional data block and are used only in the
                // Unauthorized failure.
                val twoFactorAuthToken = errors.data?.twoFactorAuthToken
                val sendTo = errors.data?.sendTo
                // Auth-related and server statuses map to failures; others to known errors when registered
                when {
                    status.toInt() == 404 || status.toInt() == 401 || status.toInt() == 412 -> ParsedResponse.Failure(
                        RepositoryFailure.Unauthorized(detail, status, twoFactorAuthToken, sendTo))

                    status.toInt() == 500 || status.toInt() == 502 || status.toInt() == 503 -> ParsedResponse.Failure(
                        RepositoryFailure.RepositoryException(detail))
                    else -> {
                        // A registered class that is a Kotlin object is returned as its single
                        // instance. Any other class is built by parsing the whole error body into
                        // that type.
                        knownsErrors[status]
                            ?.let { val objectInstance = it.objectInstance
                                if (objectInstance != null) {
                                    ParsedResponse.KnownError(objectInstance)
                                } else {
                                    ParsedResponse.KnownError(
                                        responseParser.jsonParser.fromJson(
                                            errorBody,
                                            it.java
                                        )
                                    )
                                }
                            }
                            ?: detail.let {
                                // With no registered match, a non-empty detail gives a failure
                                // carrying it. For example, status "409" with detail "taken" gives
                                // RepositoryException("taken"). A null or empty detail gives
                                // Unknown.
                                if (it.isNullOrEmpty()) {
                                    ParsedResponse.Failure(RepositoryFailure.Unknown)
                                } else {
                                    ParsedResponse.Failure(
                                        RepositoryFailure.RepositoryException(
                                            detail
                                        )
                                    )
                                }
                            }
                    }
                }
            }
        } else {
            // Unlike the catch path, this branch requires an error body. The same mapping follows:
            // status "412" gives Unauthorized carrying the detail, "412", the token and sendTo,
            // while "502" gives RepositoryException with the detail.
            val errorBody = response.errorBody()!!.string()
            val errors = responseParser.jsonParser.fromJson(errorBody, ErrorResponse::class.java)
            val status = errors.errors[0].status
            val detail = errors.errors[0].detail
            val twoFactorAuthToken = errors.data?.twoFactorAuthToken
            val sendTo = errors.data?.sendTo
            // Auth-related and server statuses map to failures; others to known errors when registered
            when {
                status.toInt() == 404 || status.toInt() == 401 || status.toInt() == 412 -> ParsedResponse.Failure(
                    RepositoryFailure.Unauthorized(detail, status, twoFactorAuthToken, sendTo))

                status.toInt() == 500 || status.toInt() == 502 || status.toInt() == 503 -> ParsedResponse.Failure(
                    RepositoryFailure.RepositoryException(detail))
                else -> {
                    knownsErrors[status]
                        ?.let { val objectInstance = it.objectInstance
                        if (objectInstance != null) {
                            ParsedResponse.KnownError(objectInstance)
                        } else {
                            ParsedResponse.KnownError(
                                responseParser.jsonParser.fromJson(
                                    errorBody,
                                    it.java
                                )
                            )
                        }
                        }
                        ?: detail.let {
                            if (it.isNullOrEmpty()) {
                                ParsedResponse.Failure(RepositoryFailure.Unknown)
                            } else {
                                ParsedResponse.Failure(
                                    RepositoryFailure.RepositoryException(
                                        detail
                                    )
                                )
                            }
                        }
                }
            }
        }
    }
}
