/*
 * Fetches the school services for one enrollment and turns the HTTP result into a ParsedResponse:
 * Success, KnownError or Failure. Success holds the parsed body. When the response fails, or its
 * body cannot be read or parsed, the error body is decoded as ErrorResponse. The first error's
 * status then picks the outcome. Each branch is wrapped in Either and folded back out, since both
 * sides already hold a ParsedResponse. getKnownErrorClassesByErrorCodes supplies the
 * status-to-class map that the last branch needs.
 */
package com.pelvovio.ced.data.operations.student.schoolServices

import android.util.Log

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.data.ErrorResponse
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.ResponseParse
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.student.schoolServices.SchoolServicesListError

import kotlin.reflect.KClass

class SchoolServicesListRemoteDataSource (
    private val service: SchoolServicesListService,
    private val responseParser: ResponseParse) {

    suspend fun getSchoolServicesList(
        schoolServicesListRequest: SchoolServicesListRequest )
    : ParsedResponse<SchoolServicesListError, SchoolServicesListResponse> {
        // The await suspends until the call completes; anything it throws is outside the try and
        // leaves this method.
        val call = service.getSchoolServices( schoolServicesListRequest.enrollment ).await()
        val mapErrorCodes = getKnownErrorClassesByErrorCodes()

        return if (call.isSuccessful ) {
            try {
                // A null body throws here and lands in the catch below, just like a parse failure.
                val jsonSuccess = call.body()!!.string()
                val success = responseParser.jsonParser.fromJson2<SchoolServicesListResponse>(
                    jsonSuccess,
                    SchoolServicesListResponse::class.java
                )
                ParsedResponse.Success(success)
            }catch (ex: Exception){

                ex.printStackTrace()
                Log.e("ResponseParse:", ex.message.toString())

                // With no error body to read, the method returns Unknown at once and skips the
                // classification.
                val jsonError = call.errorBody()?.string()
                    ?: return ParsedResponse.Failure(RepositoryFailure.Unknown)
                val error = responseParser.jsonParser
                    .fromJson2<ErrorResponse>(jsonError, ErrorResponse::class.java)

                // Only the first error is used; an empty list or a failed decode throws from
                // inside the catch, so it leaves the method.
                val errorCode = error.errors[0].status
                val errorMsg = error.errors[0].detail
                val twoFA = error.data?.twoFactorAuthToken
                val sendTo = error.data?.sendTo

                when {
                    // Status is a string; a non-numeric value makes toInt throw. For example,
                    // "401" gives Unauthorized carrying the message, the code, the two-factor
                    // token and sendTo.
                    errorCode.toInt() == 404 || errorCode.toInt() == 401 || errorCode.toInt() == 412 -> {
                        Either.Left(ParsedResponse.Failure(RepositoryFailure.Unauthorized(
                            errorMsg, errorCode, twoFA, sendTo )))
                    }
                    // For example, "502" gives RepositoryException with the detail message only.
                    errorCode.toInt() == 500 || errorCode.toInt() == 502 || errorCode.toInt() == 503 -> {
                        Either.Left(ParsedResponse.Failure(RepositoryFailure.RepositoryException(errorMsg)))
                    }
                    else -> {
                        // Lookup uses the exact status string, so "90" matches but "090" does not.
                        val modelErrorClass = mapErrorCodes[errorCode]
                        if (modelErrorClass == null) {

                            // A status with no mapped class falls back on the message: null or
                            // empty gives Unknown, otherwise RepositoryException.
                            val failure = if (errorMsg.isNullOrEmpty())
                                RepositoryFailure.Unknown else
                                RepositoryFailure.RepositoryException(errorMsg)

                            Either.Left(ParsedResponse.Failure(failure))
                        } else {

                            // objectInstance is non-null only for an object declaration, whose
                            // singleton is returned; any other class is parsed from the same error
                            // JSON.
                            val knowError = modelErrorClass.objectInstance
                            if (knowError != null) {
                                Either.Right(ParsedResponse.KnownError(knowError))
                            } else {
                                val error = responseParser.jsonParser
                                    .fromJson(jsonError, modelErrorClass.java)
                                Either.Right(ParsedResponse.KnownError(error))
                            }
                        }
                    }
                }.fold(
                    ifLeft = { it },
                    ifRight = { it }
                )
            }
        } else {

            // An unsuccessful response with no error body throws here; nothing in this branch
            // catches it.
            val jsonError = call.errorBody()!!.string()
            val error = responseParser.jsonParser
                .fromJson2<ErrorResponse>(jsonError, ErrorResponse::class.java)

            val errorCode = error.errors[0].status
            val errorMsg = error.errors[0].detail
            val twoFA = error.data?.twoFactorAuthToken
            val sendTo = error.data?.sendTo

            // Same status classification as in the catch branch above.
            when {
                errorCode.toInt() == 404 || errorCode.toInt() == 401 || errorCode.toInt() == 412 -> {
                    Either.Left(ParsedResponse.Failure(RepositoryFailure.Unauthorized(
                        errorMsg, errorCode, twoFA, sendTo )))
                }
                errorCode.toInt() == 500 || errorCode.toInt() == 502 || errorCode.toInt() == 503 -> {
                    Either.Left(ParsedResponse.Failure(RepositoryFailure.RepositoryException(errorMsg)))
                }
                else -> {
                    val modelErrorClass = mapErrorCodes[errorCode]
                    if (modelErrorClass == null) {

                        val failure = if (errorMsg.isNullOrEmpty())
                            RepositoryFailure.Unknown else
                            RepositoryFailure.RepositoryException(errorMsg)

                        Either.Left(ParsedResponse.Failure(failure))
                    } else {

                        val knowError = modelErrorClass.objectInstance
                        if (knowError != null) {
                            Either.Right(ParsedResponse.KnownError(knowError))
                        } else {
                            val error = responseParser.jsonParser
                                .fromJson(jsonError, modelErrorClass.java)
                            Either.Right(ParsedResponse.KnownError(error))
                        }
                    }
                }
            }.fold(
                ifLeft = { it },
                ifRight = { it }
            )
        }
    }

    /**
     * Maps a status string to its known error class; only "90" is mapped, so every other status is
     * classified by the generic rules.
     */
    private fun getKnownErrorClassesByErrorCodes(): Map<String, KClass<out SchoolServicesListError>> {
        return mapOf("90" to SchoolServicesListError.GetSchoolServicesError::class)
    }

}
