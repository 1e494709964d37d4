/*
 * Sends a signature request and turns the HTTP response into a ParsedResponse. A successful
 * response yields an empty NoContentResponse. Otherwise the error body is parsed as an
 * ErrorResponse, and the status of its first error picks the outcome. That outcome is first built
 * as an Either whose two sides both hold a ParsedResponse, then unwrapped into a single value.
 */
package com.pelvovio.ced.data.operations.student.authorizations.signAuth

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.data.ErrorResponse
import com.pelvovio.ced.data.remote.NoContentResponse
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.ResponseParse
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.student.authorizations.signAuth.SignAuthError
import kotlin.reflect.KClass

class SignAuthRemoteDataSource(
    private val signAuthService: SignAuthService,
    private val responseParser: ResponseParse
) {


    suspend fun getSignAuth(signAuthRequest: SignAuthRequest): ParsedResponse<SignAuthError, NoContentResponse> {

        // Suspends until the Retrofit call completes.
        val result = signAuthService.signAuth(signAuthRequest).await()

        // Retrofit counts any 2xx status as successful. The body is ignored and only an empty
        // NoContentResponse is returned.
        return if (result.isSuccessful)
            ParsedResponse.Success(success = NoContentResponse())
        else result.errorBody()!!.string().let { errorBodyJson ->
            val errorDTO =
                responseParser.jsonParser.fromJson2(errorBodyJson, ErrorResponse::class.java)
            val result =  errorDTO.errors[0]
            val status = result.status
            val detail = result.detail

            // Both values may be null. They are forwarded only in the Unauthorized case.
            val twoFactorToken = errorDTO.data?.twoFactorAuthToken
            val sendTo = errorDTO.data?.sendTo

            // Left holds plain failures and Right holds known errors. Both are flattened into one
            // value at the end.
            val either: Either<ParsedResponse<SignAuthError, NoContentResponse>, ParsedResponse<SignAuthError, NoContentResponse>> =
                when (status.toInt()) {
                // For example, status "412" gives Unauthorized with the detail, the status code,
                // the two-factor token and the destination.
                401,404, 412 -> {
                    Either.Left(
                        l = ParsedResponse.Failure(
                            failure = RepositoryFailure.Unauthorized(error = detail, errorCode = status, twoFactorToken = twoFactorToken, sendTo = sendTo)
                        )
                    )
                }
                // Server-side statuses keep only the detail text as the exception message.
                500, 502, 503 -> Either.Left(
                    l = ParsedResponse.Failure(
                        failure = RepositoryFailure.RepositoryException(message = detail)
                    )
                )
                else -> {
                    val errorKlass = emptyMap<String, KClass<out SignAuthError>>()[status]
                    // When no error class matches, a null or empty detail gives Unknown. Any other
                    // detail gives a RepositoryException carrying it.
                    if (errorKlass == null) Either.Left(l = ParsedResponse.Failure(
                        failure = if (detail.isNullOrEmpty()) RepositoryFailure.Unknown
                        else RepositoryFailure.RepositoryException(message = detail)
                    ))
                    else {
                        val objectInstance = errorKlass.objectInstance
                        Either.Right(r = if (objectInstance == null)
                            ParsedResponse.KnownError(knownError = responseParser.jsonParser.fromJson(errorBodyJson, errorKlass.java))
                        else ParsedResponse.KnownError(knownError = objectInstance))
                    }
                }
            }
            // Either side yields the same ParsedResponse type. That value is the result of the let
            // block and of the function.
            when (either) {
                is Either.Left -> either.l
                is Either.Right -> either.r
            }
        }
    }


}
