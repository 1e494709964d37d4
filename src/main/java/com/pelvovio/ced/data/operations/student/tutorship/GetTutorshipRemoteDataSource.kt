/*
 * Fetches a student's tutorship by enrollment and converts the HTTP outcome into a ParsedResponse.
 * The service call is awaited, and a successful body is parsed into TutorshipResponse with the
 * parser's JSON parser. A non-successful response has its error body parsed as ErrorResponse and
 * classified by the first error's status. If parsing a successful body throws, the same
 * classification is tried on the error body, falling back to Failure(Unknown) when there is none.
 * Both branches carry their own copy of the status mapping, so a change to it has to be made in
 * both places.
 */
package com.pelvovio.ced.data.operations.student.tutorship

import android.util.Log
import com.pelvovio.ced.data.ErrorResponse
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.ResponseParse
import com.pelvovio.ced.domain.RepositoryFailure
import kotlin.reflect.KClass

class GetTutorshipRemoteDataSource(
        private val getTutorshipService: GetTutorshipService,
        private val responseParser: ResponseParse
){
    suspend fun getTutorship(enrollment: String): ParsedResponse<Any , TutorshipResponse>{
        // await suspends until the Deferred from the service completes; if that call failed, its
        // exception is rethrown here to the caller.
        val response = getTutorshipService.getTutorship(enrollment).await()
        val mapError : Map<String,KClass<out Any>> = mapOf()
        getTutorship@ return if(response.isSuccessful==true){
            try {
                // The raw body string is read and handed straight to the parser. Any exception
                // while parsing lands in the catch block below.
                val getTutorshipResponse:TutorshipResponse = responseParser.jsonParser.fromJson(
                        response.body()!!.string(), TutorshipResponse::class.java)
                ParsedResponse.Success(getTutorshipResponse)
            }catch (e:Exception){
                e.printStackTrace()
                Log.e("ResponseParse:",e.message.toString())
                // Map the error body to a failure or to a known error
                val errorBody = response.errorBody()?.string()
                        ?: return ParsedResponse.Failure(RepositoryFailure.Unknown)
                val errorResponse = responseParser.jsonParser.fromJson(errorBody, ErrorResponse::class.java)
                val status = errorResponse.errors[0].status
                val detail = errorResponse.errors[0].detail
                val twoFactorAuthToken = errorResponse.data?.twoFactorAuthToken
                val sendTo = errorResponse.data?.sendTo
                // The status is a string converted to Int for comparison. For example, "401" gives
                // Unauthorized carrying detail, status, twoFactorAuthToken and sendTo, while "502"
                // gives RepositoryException(detail).
                if (status.toInt() == 404 || status.toInt() == 401 || status.toInt() == 412) {
                    ParsedResponse.Failure(RepositoryFailure.Unauthorized(detail, status, twoFactorAuthToken, sendTo))
                } else if (status.toInt() == 500 || status.toInt() == 502 || status.toInt() == 503) {
                    ParsedResponse.Failure(RepositoryFailure.RepositoryException(detail))
                } else {
                    // Other statuses are looked up in mapError. A hit yields KnownError built from
                    // the class's object instance or, for a non-object class, from the error body
                    // parsed into it. A miss yields RepositoryException(detail), or Unknown when
                    // detail is null or empty, as for "400" with a blank detail.
                    val knownErrorClass = mapError[status]
                    if (knownErrorClass == null) {
                        ParsedResponse.Failure(
                                if (detail.isNullOrEmpty()) RepositoryFailure.Unknown
                                else RepositoryFailure.RepositoryException(detail)
                        )
                    } else {
                        ParsedResponse.KnownError(
                                knownErrorClass.objectInstance
                                        ?: responseParser.jsonParser.fromJson(errorBody, knownErrorClass.java)
                        )
                    }
                }
            }
        }else{
            // Map the error body to a failure or to a known error
            val errorBody = response.errorBody()!!.string()
            val errorResponse = responseParser.jsonParser.fromJson(errorBody, ErrorResponse::class.java)
            val status = errorResponse.errors[0].status
            val detail = errorResponse.errors[0].detail
            val twoFactorAuthToken = errorResponse.data?.twoFactorAuthToken
            val sendTo = errorResponse.data?.sendTo
            if (status.toInt() == 404 || status.toInt() == 401 || status.toInt() == 412) {
                ParsedResponse.Failure(RepositoryFailure.Unauthorized(detail, status, twoFactorAuthToken, sendTo))
            } else if (status.toInt() == 500 || status.toInt() == 502 || status.toInt() == 503) {
                ParsedResponse.Failure(RepositoryFailure.RepositoryException(detail))
            } else {
                val knownErrorClass = mapError[status]
                if (knownErrorClass == null) {
                    ParsedResponse.Failure(
                            if (detail.isNullOrEmpty()) RepositoryFailure.Unknown
                            else RepositoryFailure.RepositoryException(detail)
                    )
                } else {
                    ParsedResponse.KnownError(
                            knownErrorClass.objectInstance
                                    ?: responseParser.jsonParser.fromJson(errorBody, knownErrorClass.java)
                    )
                }
            }
        }
    }
}
