/*
 * Sends the login credentials through the login service and turns the raw HTTP response into a
 * ParsedResponse. A body that parses as LoginResponse gives Success. If parsing throws, or the
 * status is unsuccessful, the error body is parsed as ErrorResponse and the status of its first
 * error decides the outcome. The HTTP codes become Unauthorized or RepositoryException failures,
 * and the application codes become LoginError classes. Any other code becomes RepositoryException
 * or Unknown, depending on the detail text.
 */
package com.pelvovio.ced.data.operations.login

import android.util.Log

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.data.ErrorResponse
import com.pelvovio.ced.data.operations.login.login.LoginRequest
import com.pelvovio.ced.data.operations.login.login.LoginResponse
import com.pelvovio.ced.data.operations.login.login.LoginService
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.ResponseParse
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.login.login.LoginError

import kotlin.jvm.java
import kotlin.reflect.KClass

import okhttp3.ResponseBody

class LoginRemoteDataSource(
    private val loginService: LoginService,
    private val responseParser: ResponseParse
) {

    /**
     * Realiza el login mediante API Rest.
     *
     *
     * En caso de éxito se parsea el cuerpo de respuesta en el modelo [LoginResponse] y se devuelve el objeto resultante
     * en un [ParsedResponse.Success].
     *
     *
     * Si la respuesta no es correcta, o falla el parseo del cuerpo, se parsea el cuerpo de error en [ErrorResponse] y,
     * según su código de estado, se devuelve un [ParsedResponse.Failure] o un error conocido de tipo [LoginError].
     *
     */
    @Suppress("NestedBlockDepth")
    suspend fun getLogin(loginRequest: LoginRequest): ParsedResponse<LoginError, LoginResponse> {
        // The request fields are passed by position, so their order must match the service
        // method's parameters; await suspends until the call finishes.
        val response: retrofit2.Response<ResponseBody> =
            loginService.login(
                loginRequest.twoFactorAuthToken,
                loginRequest.twoFactorAuthCode,
                loginRequest.trustDevice,
                loginRequest.username,
                loginRequest.password,
                loginRequest.grant_type,
                loginRequest.scope,
                loginRequest.client_id
            ).await()

        // Keyed by application code strings such as "90"; it is consulted only when the status
        // matches none of the numeric HTTP codes in the when blocks.
        val knownErrorClassesByCodes: Map<String, KClass<out LoginError>>? = getKnownErrorClassesByErrorCodes()
        return if (response.isSuccessful) {
            try {

                // A null body makes the !! throw, and the catch below handles that the same way as
                // a parse failure.
                val cl: LoginResponse = responseParser.jsonParser.fromJson2(response.body()!!.string(),LoginResponse::class.java)

                ParsedResponse.Success(cl)
            } catch (e:Exception){
                e.printStackTrace()
                Log.e("ResponseParse:", e.message.toString())
                // Retrofit supplies an error body only for unsuccessful responses, so on this
                // branch the elvis normally returns an Unknown failure early.
                val errorBody = response.errorBody()?.string()
                    ?: return ParsedResponse.Failure(RepositoryFailure.Unknown)
                // Each branch wraps its result in Either, with Left for failures and Right for
                // known errors, and the trailing fold returns either side unchanged as the
                // ParsedResponse.
                with(responseParser.jsonParser.fromJson2(errorBody, ErrorResponse::class.java)) {
                    val status = this.errors[0].status
                    val detail = this.errors[0].detail
                    val twoFactorAuthToken = this.data?.twoFactorAuthToken
                    val sendTo = this.data?.sendTo

                    // Status is a string converted to int, so a non-numeric status throws here;
                    // for example "90" becomes 90, misses every HTTP case and is then looked up as
                    // "90" to give UserIncorrect.
                    when (status.toInt()) {
                        // Unauthorized keeps the detail, the original status string, and the
                        // optional two-factor token and sendTo from the error data.
                        codeNotFound,codeUsuarioCodigoError,codeUsuarioContraseñaConsecutiveIncorrectas -> Either.Left(ParsedResponse.Failure(RepositoryFailure.Unauthorized(detail,status, twoFactorAuthToken,sendTo)))
                        codeAccessFailed,codeBadGateway,codeServiceUnavailable -> Either.Left(ParsedResponse.Failure(RepositoryFailure.RepositoryException(detail)))
                        else ->
                            knownErrorClassesByCodes?.get(status)?.let { kc ->
                                kc.objectInstance?.let { knownError ->
                                    Either.Right(ParsedResponse.KnownError(knownError))
                                } ?: kotlin.run {
                                    // Error classes that are not Kotlin objects have no
                                    // objectInstance, so the whole error body is deserialized into
                                    // that class instead.
                                    val knownError = responseParser.jsonParser.fromJson(
                                        errorBody,
                                        kc.java
                                    )
                                    Either.Right(ParsedResponse.KnownError(knownError))
                                }

                            } ?: kotlin.run {
                                // Codes with no mapping become RepositoryException with the
                                // detail, or Unknown when the detail is null or empty.
                                Either.Left(ParsedResponse.Failure(if (detail.isNullOrEmpty()) RepositoryFailure.Unknown else RepositoryFailure.RepositoryException(detail)))

                            }
                    }

                }.fold({  it }, { it })
            }

        } else {
            // Error model response from service error definition
            val errorBody = response.errorBody()!!.string()
            // Uses the same status mapping as the catch branch, but here a missing error body
            // makes the !! above throw instead of returning Unknown.
            with(responseParser.jsonParser.fromJson2(errorBody, ErrorResponse::class.java)) {
                val status = this.errors[0].status
                val detail = this.errors[0].detail
                val twoFactorAuthToken = this.data?.twoFactorAuthToken
                val sendTo = this.data?.sendTo

                // For example, "412" gives Unauthorized, "503" gives RepositoryException, and "92"
                // reaches the map and gives UserBlocked.
                when (status.toInt()) {
                    codeNotFound,codeUsuarioCodigoError,codeUsuarioContraseñaConsecutiveIncorrectas -> Either.Left(ParsedResponse.Failure(RepositoryFailure.Unauthorized(detail,status, twoFactorAuthToken,sendTo)))
                    codeAccessFailed,codeBadGateway,codeServiceUnavailable -> Either.Left(ParsedResponse.Failure(RepositoryFailure.RepositoryException(detail)))
                    else ->
                        knownErrorClassesByCodes?.get(status)?.let { kc ->
                            kc.objectInstance?.let { knownError ->
                                Either.Right(ParsedResponse.KnownError(knownError))
                            } ?: kotlin.run {
                                val knownError = responseParser.jsonParser.fromJson(
                                    errorBody,
                                    kc.java
                                )
                                Either.Right(ParsedResponse.KnownError(knownError))
                            }

                        } ?: kotlin.run {
                            Either.Left(ParsedResponse.Failure(if (detail.isNullOrEmpty()) RepositoryFailure.Unknown else RepositoryFailure.RepositoryException(detail)))

                        }
                }

            }.fold({  it }, { it })
        }

    }


    /**
     * Rebuilt on every getLogin call; its keys must use the same string form as the status values
     * in ErrorResponse.
     */
    private fun getKnownErrorClassesByErrorCodes(): Map<String, KClass<out LoginError>> =
        mapOf(
            codeUsuarioIncorrecto to LoginError.UserIncorrect::class,
            codeUsuarioBloqueado to LoginError.UserBlocked::class
        )

    /**
     * Application codes are strings matched against the raw status, while HTTP codes are ints
     * matched against status.toInt().
     */
    companion object VariablesLocales {

        /*Códigos de aplicación*/
        const val codeUsuarioIncorrecto = "90"
        const val codeUsuarioBloqueado = "92"

        /*Códigos Http*/
        const val codeNotFound = 404
        const val codeAccessFailed = 500
        const val codeBadGateway = 502
        const val codeServiceUnavailable = 503
        const val codeUsuarioCodigoError = 401
        const val codeUsuarioContraseñaConsecutiveIncorrectas = 412

    }

}
