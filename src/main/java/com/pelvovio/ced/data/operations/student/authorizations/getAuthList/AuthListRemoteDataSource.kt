/*
 * Fetches the authorization list for an enrollment from the remote service and turns the HTTP
 * result into a ParsedResponse: a success, a known error or a failure. A successful status is
 * parsed as AuthListResponse. If that parse throws, the same text, or else the error body, is
 * parsed again as a generic ErrorResponse. A failed status goes straight to that ErrorResponse
 * path. Both error paths sort the result by the first error's status string: fixed status groups
 * become failures, and codes in the known-error map become typed AuthListError values.
 */
package com.pelvovio.ced.data.operations.student.authorizations.getAuthList

import android.util.Log

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.data.ErrorResponse
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.ResponseParse
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.student.authorizations.getAuthList.AuthListError

import kotlin.reflect.KClass

class AuthListRemoteDataSource(private val authListService: AuthListService,
                               private val responseParser: ResponseParse
) {


    suspend fun getAuthList(authListRequest: AuthListRequest): ParsedResponse<AuthListError, AuthListResponse> {
        val authListResponse = authListService.getAuthList(authListRequest.enrollment)

        // Suspends until the pending call finishes; the response is then read for its status and
        // its bodies.
        val authListData = authListResponse.await()
        val knownErrorClassesByCodes = getKnownErrorClassesByErrorCodes()

        // isSuccessful covers every 2xx status, not only 200, so any 2xx body goes through the
        // success parse first.
        return if (authListData.isSuccessful) { //Respuesta con status 200 (success)
            // Declared outside the try so the catch can reuse text that was already read. A
            // response body can be read only once, and after use closes it this string is the only
            // copy.
            var successBodyString: String? = null
            try{
                authListData.body().use {
                    // A null body makes the !! throw before the string is stored, which sends the
                    // catch to the error body instead.
                    successBodyString = it!!.string()
                    responseParser.jsonParser.fromJson<AuthListResponse>(successBodyString, AuthListResponse::class.java).let {
                        ParsedResponse.Success(success = it)
                    }
                }
            } catch(ex:Exception){ //Puede haber sido un error controlado con respuesta 200, que requiere ser parseado como un ErrorResponse
                ex.printStackTrace()
                Log.e("ResponseParse:",ex.message.toString())
                // If there is neither stored success text nor an error body, the method returns
                // Unknown without parsing again.
                val errorBodyString = successBodyString ?: authListData.errorBody()?.string()
                    ?: return ParsedResponse.Failure(RepositoryFailure.Unknown)
                responseParser.jsonParser.fromJson<ErrorResponse>(errorBodyString, ErrorResponse::class.java).let { genericErrorResponse ->
                    val errorStatus = genericErrorResponse.errors[0].status
                    val errorDetail = genericErrorResponse.errors[0].detail
                    val errorToken = genericErrorResponse.data?.let { it.twoFactorAuthToken }
                    val errorSendTo = genericErrorResponse.data?.let { it.sendTo }
                    when {
                        // Statuses are compared as numbers here but looked up as strings below. A
                        // non-numeric status makes toInt throw, and nothing inside this catch
                        // catches it again. For example, "412" becomes Unauthorized, carrying the
                        // detail, token and sendTo.
                        errorStatus.toInt() in arrayOf(404, 401, 412) -> Either.Left(
                            ParsedResponse.Failure(
                                RepositoryFailure.Unauthorized(errorDetail, errorStatus, errorToken, errorSendTo)
                            )
                        )

                        errorStatus.toInt() in arrayOf(500, 502, 503) -> Either.Left(
                            ParsedResponse.Failure(RepositoryFailure.RepositoryException(errorDetail))
                        )

                        else -> {
                            // Any other status, such as "90", is looked up in the known-error map.
                            // An unmapped code becomes Unknown when the detail is null or empty,
                            // and a RepositoryException otherwise.
                            when (val errorClass = knownErrorClassesByCodes[errorStatus]) {
                                null -> Either.Left(
                                    ParsedResponse.Failure(
                                        if (errorDetail.isNullOrEmpty()) RepositoryFailure.Unknown
                                        else RepositoryFailure.RepositoryException(errorDetail)
                                    )
                                )

                                else -> { // error conocido que ya ha sido definido
                                    // objectInstance is non-null only for an object declaration,
                                    // which needs no parsing. A class with fields is instead
                                    // rebuilt from the same error JSON.
                                    val errorCaseObject = errorClass.objectInstance
                                    if (errorCaseObject != null) {
                                        Either.Right(ParsedResponse.KnownError(errorCaseObject))

                                    } else {
                                        val errorObject =
                                            this@AuthListRemoteDataSource.responseParser.jsonParser.fromJson(
                                                errorBodyString,
                                                errorClass.java
                                            )
                                        Either.Right(ParsedResponse.KnownError(errorObject))

                                    }
                                }
                            }
                        }
                    }
                }.let {
                    // Left holds failures and Right holds known errors, but both sides are
                    // unwrapped to the same ParsedResponse, so the Either only groups the
                    // branches.
                    when (it) {
                        is Either.Left -> {
                            it.l
                        }
                        is Either.Right -> {
                            it.r
                        }
                    }
                }
            }

        } else {
            // This branch has no try, so a null error body, malformed JSON or an empty errors list
            // throws out of getAuthList. The sorting below matches the catch branch.
            authListData.errorBody().use{
                val errorBodyString = it!!.string()
                responseParser.jsonParser.fromJson<ErrorResponse>(errorBodyString, ErrorResponse::class.java).let { genericErrorResponse ->
                    val errorStatus = genericErrorResponse.errors[0].status
                    val errorDetail = genericErrorResponse.errors[0].detail
                    val errorToken = genericErrorResponse.data?.let { it.twoFactorAuthToken }
                    val errorSendTo = genericErrorResponse.data?.let { it.sendTo }
                    when {
                        errorStatus.toInt() in arrayOf(404, 401, 412) -> Either.Left(ParsedResponse.Failure(
                            RepositoryFailure.Unauthorized(errorDetail, errorStatus, errorToken, errorSendTo)))
                        errorStatus.toInt() in arrayOf(500, 502, 503) -> Either.Left(ParsedResponse.Failure(
                            RepositoryFailure.RepositoryException(errorDetail)))
                        else -> {
                            when (val errorClass = knownErrorClassesByCodes[errorStatus]) {
                                null -> Either.Left(
                                    ParsedResponse.Failure(
                                        if (errorDetail.isNullOrEmpty()) RepositoryFailure.Unknown
                                        else RepositoryFailure.RepositoryException(errorDetail)))
                                else -> { // error conocido que ya ha sido definido
                                    val errorCaseObject = errorClass.objectInstance
                                    if(errorCaseObject != null){
                                        Either.Right(ParsedResponse.KnownError(errorCaseObject))

                                    }
                                    else{
                                        val errorObject = responseParser.jsonParser.fromJson(errorBodyString, errorClass.java)
                                        Either.Right(ParsedResponse.KnownError(errorObject))

                                    }
                                }
                            }
                        }
                    }
                }.let {
                    when (it) {
                        is Either.Left -> {
                            it.l
                        }
                        is Either.Right -> {
                            it.r
                        }
                    }
                }
            }
        }
    }

    /**
     * Keys are the raw status strings from the server, so a lookup only matches an exact string
     * such as "90". Codes added here are returned as KnownError.
     */
    private fun getKnownErrorClassesByErrorCodes(): Map<String, KClass<out AuthListError>> {
        return mapOf(
            "90" to AuthListError.EnrollmentWrong::class
        )
    }

}
