package com.pelvovio.ced.data.operations.student.evaluableActs

import android.util.Log

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.data.ErrorResponse
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.ResponseParse
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.student.evaluableActs.EvaluableActsError

import kotlin.reflect.KClass

class EvaluableActsRemoteDataSource(private val service: EvaluableActsService, private val responseParser: ResponseParse) {


    /**
     * Get evaluable activities from the server. First it gets the response from the server and then it
     * parses the response depending if it is a success or error response.
     * @return [ParsedResponse] which is a [ParsedResponse.Success] containing the [EvaluableActsResponse],
     * a [ParsedResponse.KnownError] with an [EvaluableActsError] or a [ParsedResponse.Failure]
     */
    suspend fun getEvaluableActs(request: EvaluableActsRequest): ParsedResponse<EvaluableActsError, EvaluableActsResponse> {
        val deferredCall = service.evaluableActs(request.enrollment, request.idConvo)
        val response = deferredCall.await()
        val knownErrorClassesByErrorCodes = getKnownErrorClassesByErrorCodes()

        // Maps the error body to a failure or to a known error of this operation
        fun parseErrorResponse(): ParsedResponse<EvaluableActsError, EvaluableActsResponse> {
            val errorBody = response.errorBody()!!.string()
            val errorResponse = responseParser.jsonParser.fromJson2(errorBody, ErrorResponse::class.java)
            // Only the first entry of errors is read, so the error body must hold at least one.
            val errorCode = errorResponse.errors[0].status
            val errorMessage = errorResponse.errors[0].detail
            val twoFactorAuthToken = errorResponse.data?.twoFactorAuthToken
            val twoFactorAuthSendTo = errorResponse.data?.sendTo
            // Both sides carry the same type: Left holds a generic failure, Right a known error of
            // this operation. They are merged again below.
            val either: Either<ParsedResponse<EvaluableActsError, EvaluableActsResponse>, ParsedResponse<EvaluableActsError, EvaluableActsResponse>> =
                when (errorCode.toInt()) {
                    // These codes become Unauthorized, carrying any two-factor token and send-to
                    // target from the error data.
                    404, 401, 412 -> Either.Left(
                        ParsedResponse.Failure(
                            RepositoryFailure.Unauthorized(errorMessage, errorCode, twoFactorAuthToken, twoFactorAuthSendTo)
                        )
                    )
                    500, 502, 503 -> Either.Left(ParsedResponse.Failure(RepositoryFailure.RepositoryException(errorMessage)))
                    else -> {
                        val errorClass = knownErrorClassesByErrorCodes[errorCode]
                        if (errorClass == null) {
                            // If the status has no known class and no message, the result is
                            // Unknown rather than an exception with an empty text.
                            val failure = if (errorMessage.isNullOrEmpty()) {
                                RepositoryFailure.Unknown
                            } else {
                                RepositoryFailure.RepositoryException(errorMessage)
                            }
                            Either.Left(ParsedResponse.Failure(failure))
                        } else {
                            // Object subclasses are reused as singletons. Other classes are built
                            // from the error body itself.
                            val knownError: EvaluableActsError = errorClass.objectInstance
                                ?: responseParser.jsonParser.fromJson(errorBody, errorClass.java)
                            Either.Right(ParsedResponse.KnownError(knownError))
                        }
                    }
                }
            return when (either) {
                is Either.Left -> either.l
                is Either.Right -> either.r
            }
        }

        return if (response.isSuccessful) {
            try {
                val body = response.body()!!.string()
                ParsedResponse.Success(responseParser.jsonParser.fromJson2(body, EvaluableActsResponse::class.java))
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("ResponseParse:", e.message.toString())
                // A success body that cannot be read or parsed becomes an unknown failure.
                ParsedResponse.Failure(RepositoryFailure.Unknown)
            }
        } else {
            parseErrorResponse()
        }

    }

    /**
     * Map of known error classes and their error codes
     * @return [Map] where the key is the error code and the value is the class of the error
     */
    private fun getKnownErrorClassesByErrorCodes(): Map<String, KClass<out EvaluableActsError>> = mapOf(
        "90" to EvaluableActsError.EnrollmentWrong::class
    )

}
