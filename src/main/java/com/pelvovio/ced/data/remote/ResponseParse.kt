/*
 * Turns Retrofit responses with raw bodies into ParsedResponse values through the injected
 * JsonParser. Successful bodies become the reified Success type via fromJson or fromJson2, chosen
 * by typeParse; any other typeParse builds a RedResponse from the status code, message and request
 * URL. Error bodies are read as ErrorResponse, and the first error's status is sorted into one of
 * three groups: Unauthorized for 404, 401 and 412; RepositoryException for 500, 502 and 503;
 * otherwise a caller-mapped known error, or else Unknown or RepositoryException depending on the
 * detail. parse, parseError and parseNoContentResponse each repeat this classification, so a
 * change to one copy must be made in the others.
 */
package com.pelvovio.ced.data.remote

import android.util.Log
import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.commons.json.JsonParser
import com.pelvovio.ced.data.ErrorResponse
import com.pelvovio.ced.data.operations.comunications.getRed.RedResponse
import com.pelvovio.ced.domain.RepositoryFailure
import kotlin.reflect.KClass
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * jsonParser is public so the inline reified functions below, which are expanded at call sites,
 * can reach it.
 */
class ResponseParse(
    val jsonParser: JsonParser
)
{
    /**
     * The reified Success lets Success::class.java be taken at runtime.
     * knownErrorKClassesByErrorCodes maps a status string to the class that the error body should
     * be decoded into.
     */
    inline fun <KnownError : Any, reified Success> parse(
        response: Response<ResponseBody>,
        knownErrorKClassesByErrorCodes: Map<String, KClass<out KnownError>>? = emptyMap(),
        typeParse: Int = 0
    ): ParsedResponse<KnownError, Success> {
        return if (response.isSuccessful) {
            try {
                // A null body makes !! throw, and that exception is handled by the catch below
                // like any other parse failure.
                val body = response.body()!!.string()
                    ParsedResponse.Success(
                        when(typeParse){
                            // typeParse 0 uses fromJson and typeParse 1 uses fromJson2. The other
                            // branch casts RedResponse to Success; because Success is reified this
                            // cast is checked, so a mismatch throws ClassCastException into the
                            // catch.
                            0 -> jsonParser.fromJson(body, Success::class.java)
                            1 -> jsonParser.fromJson2(body, Success::class.java)
                            else -> RedResponse(response.code(), response.message(), response.raw().request.url.toString()) as Success
                        }
                    )
            } catch (e: Exception) {
                //Si falla el parseo de la respuesta se intenta parsear el cuerpo de error
                e.printStackTrace()
                // Only the message is logged; the stack trace goes to the standard error stream on
                // the previous line.
                Log.e("ResponseParse:", e.message.toString())
                // A null errorBody() ends the method with Failure(Unknown) before any error
                // decoding runs.
                val body = response.errorBody()?.string() ?: return ParsedResponse.Failure(RepositoryFailure.Unknown)
                val errorResp = jsonParser.fromJson2(body, ErrorResponse::class.java)
                // Only the first error is used. An empty errors list throws here, and since this
                // code is already inside the catch block, that exception leaves parse.
                val errorCode = errorResp.errors[0].status
                val detail = errorResp.errors[0].detail
                val twoFactorAuthToken = errorResp.data?.twoFactorAuthToken
                val sendTo = errorResp.data?.sendTo

                // Here toInt() is used, so a non-numeric status such as "abc" throws
                // NumberFormatException out of the catch block. The branches that use toIntOrNull
                // instead send it on to the map lookup.
                when {
                    //Si recibimos 404, 401 o 412 creamos un Failure con error de autenticación
                    errorCode.toInt() in listOf(UNAUTHORIZED_ERROR_CODE, UNAUTHORIZED_ERROR_CODE_SECONDARY, UNAUTHORIZED_ERROR_DOUBLE_AUTHENTICATION) ->
                        ParsedResponse.Failure(
                            RepositoryFailure.Unauthorized(
                                detail,
                                errorCode,
                                twoFactorAuthToken,
                                sendTo
                            )
                        )

                    // Example: status "502" becomes 502 and matches INTERNAL_ERROR_2, giving
                    // RepositoryException(detail).
                    errorCode.toInt() in listOf(INTERNAL_ERROR, INTERNAL_ERROR_2, INTERNAL_ERROR_3) -> {
                        //Errores 500, 502 y 503: se devuelve el detalle como RepositoryException
                        ParsedResponse.Failure(
                            RepositoryFailure.RepositoryException(detail)
                        )
                    }

                    else -> {
                        // Giving a chance to the developer to define their own error responses
                        val errorResult = knownErrorKClassesByErrorCodes?.get(errorCode)?.let { kKClass ->
                            // If the class is an object, return its instance instead of instantiating a different one
                            kKClass.objectInstance?.let {
                                // For a Kotlin object class, the singleton is returned so callers
                                // can compare it by identity.
                                ParsedResponse.KnownError<KnownError>(kKClass.objectInstance!!)
                            } ?: run {
                                // The whole error body, not just errors[0], is decoded into the
                                // mapped class.
                                ParsedResponse.KnownError(jsonParser.fromJson(body, kKClass.java))
                            }
                        }

                        // errorResult is null when the map is null, has no entry for errorCode, or
                        // is empty by default.
                        errorResult ?: run {
                            val errorDetail = detail

                            //Si no se encuentra el errorCode y detail es "emptyOrNull" se devolverá "Unknown"
                            ParsedResponse.Failure(
                                if (errorDetail.isNullOrEmpty()) {
                                    // Both a null and an empty detail lead here.
                                    RepositoryFailure.Unknown
                                } else {
                                    RepositoryFailure.RepositoryException(errorDetail)
                                }
                            )
                        }
                    }
                }
            }
        } else {
            // Non-successful branch. errorBody() is asserted non-null, so a missing error body
            // throws NullPointerException, which is not caught.
            val body = response.errorBody()!!.string()
            val errorResp = jsonParser.fromJson2(body, ErrorResponse::class.java)
            val errorCode = errorResp.errors[0].status
            val detail = errorResp.errors[0].detail
            val twoFactorAuthToken = errorResp.data?.twoFactorAuthToken
            val sendTo = errorResp.data?.sendTo

            when {
                // toIntOrNull turns a non-numeric status into null, which is in neither list, so
                // it reaches the map lookup. Example: "93" becomes 93, matches neither list, and
                // is looked up as the string "93".
                errorCode.toIntOrNull() in listOf(UNAUTHORIZED_ERROR_CODE, UNAUTHORIZED_ERROR_CODE_SECONDARY, UNAUTHORIZED_ERROR_DOUBLE_AUTHENTICATION) -> {
                    ParsedResponse.Failure(
                        RepositoryFailure.Unauthorized(
                            detail,
                            errorCode,
                            twoFactorAuthToken,
                            sendTo
                        )
                    )
                }
                // The same status list as the successful branch's fallback, so 500, 502 and 503
                // are handled the same way on either path.
                errorCode.toIntOrNull() in listOf(INTERNAL_ERROR, INTERNAL_ERROR_2, INTERNAL_ERROR_3) -> {
                    //Errores 500, 502 y 503: se devuelve el detalle como RepositoryException
                    ParsedResponse.Failure(
                        RepositoryFailure.RepositoryException(detail)
                    )
                }
                else -> {
                    // Giving a chance to the developer to define their own error responses
                    val errorResult = knownErrorKClassesByErrorCodes?.get(errorCode)?.let { kKClass ->
                        // If the class is an object, return its instance instead of instantiating a different one
                        kKClass.objectInstance?.let {
                            // Same object-singleton rule as in the successful branch.
                            ParsedResponse.KnownError(kKClass.objectInstance!!)
                        } ?: run {
                            // Decoding failures here propagate to the caller; nothing on this
                            // branch catches them.
                            ParsedResponse.KnownError(jsonParser.fromJson(body, kKClass.java))
                        }
                    }

                    // With no mapped class, the detail decides between Unknown and
                    // RepositoryException.
                    errorResult ?: run {
                        val errorDetail = detail

                        //Si no se encuentra el errorCode y detail es "emptyOrNull" se devolverá "Unknown"
                        ParsedResponse.Failure(
                            if (errorDetail.isNullOrEmpty()) {
                                RepositoryFailure.Unknown
                            } else {
                                RepositoryFailure.RepositoryException(errorDetail)
                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * Does not check isSuccessful and has no try/catch, so a null body, a failed decode or a
     * failed RedResponse cast all throw to the caller. typeParse has no default here.
     */
    inline fun <reified Success> parseSuccess(
        response: Response<ResponseBody>, typeParse:Int
    ): ParsedResponse.Success<Success> {
        val body = response.body()!!.string()
        return ParsedResponse.Success(
            when(typeParse){
                0 -> jsonParser.fromJson(body, Success::class.java)
                1 -> jsonParser.fromJson2(body, Success::class.java)
                else -> RedResponse(response.code(), response.message(), response.raw().request.url.toString()) as Success
            }
        )
    }

    /**
     * Returns Left for generic failures and Right for caller-mapped known errors. The caller
     * should call this only when an error body exists, since errorBody()!! throws otherwise.
     */
    fun <KnownError : Any> parseError(
        response: Response<ResponseBody>,
        knownErrorKClassesByErrorCodes: Map<String, KClass<out KnownError>>?
    ): Either<ParsedResponse.Failure, ParsedResponse.KnownError<KnownError>> {
        val body = response.errorBody()!!.string()
        val errorResp = jsonParser.fromJson2(body, ErrorResponse::class.java)
        // Example: errors[0].status "401" becomes 401, which is UNAUTHORIZED_ERROR_CODE_SECONDARY,
        // so the result is Left(Failure(Unauthorized)).
        val errorCode = errorResp.errors[0].status
        val detail = errorResp.errors[0].detail
        val twoFactorAuthToken = errorResp.data?.twoFactorAuthToken
        val sendTo = errorResp.data?.sendTo

        return when {
            errorCode.toIntOrNull() in listOf(UNAUTHORIZED_ERROR_CODE, UNAUTHORIZED_ERROR_CODE_SECONDARY, UNAUTHORIZED_ERROR_DOUBLE_AUTHENTICATION) -> {
                Either.Left(
                    ParsedResponse.Failure(
                        RepositoryFailure.Unauthorized(
                            detail,
                            errorCode,
                            twoFactorAuthToken,
                            sendTo
                        )
                    )
                )
            }
            errorCode.toIntOrNull() in listOf(INTERNAL_ERROR, INTERNAL_ERROR_2, INTERNAL_ERROR_3) -> {
                //Errores 500, 502 y 503: se devuelve el detalle como RepositoryException
                Either.Left(
                    ParsedResponse.Failure(
                        RepositoryFailure.RepositoryException(detail)
                    )
                )
            }
            else -> {
                // Giving a chance to the developer to define their own error responses
                val errorResult = knownErrorKClassesByErrorCodes?.get(errorCode)?.let { kKClass ->
                    // If the class is an object, return its instance instead of instantiating a different one
                    kKClass.objectInstance?.let {
                        // Object classes return their singleton wrapped in Right.
                        Either.Right(ParsedResponse.KnownError(kKClass.objectInstance!!))
                    } ?: run {
                        // Other classes are decoded from the full error body and wrapped in Right.
                        Either.Right(ParsedResponse.KnownError(jsonParser.fromJson(body, kKClass.java)))
                    }
                }

                // Anything not mapped ends up in Left.
                errorResult ?: run {
                    val errorDetail = detail

                    //Si no se encuentra el errorCode y detail es "emptyOrNull" se devolverá "Unknown"
                    Either.Left(
                        ParsedResponse.Failure(
                            if (errorDetail.isNullOrEmpty()) {
                                RepositoryFailure.Unknown
                            } else {
                                RepositoryFailure.RepositoryException(errorDetail)
                            }
                        )
                    )
                }
            }
        }
    }

    /**
     * The map is non-null here, so it is indexed directly without a safe call.
     */
    fun <KnownError : Any> parseNoContentResponse(
        response: Response<ResponseBody>,
        knownErrorKClassesByErrorCodes: Map<String, KClass<out KnownError>> = emptyMap()
    ): ParsedResponse<KnownError, NoContentResponse> =
        if (response.isSuccessful) {
            // Any successful status is accepted and the body is never read.
            ParsedResponse.Success(NoContentResponse())
        } else {
            // A non-successful response with no error body throws at this point.
            val body = response.errorBody()!!.string()
            val errorResp = jsonParser.fromJson2(body, ErrorResponse::class.java)
            val errorCode = errorResp.errors[0].status
            val detail = errorResp.errors[0].detail
            val twoFactorAuthToken = errorResp.data?.twoFactorAuthToken
            val sendTo = errorResp.data?.sendTo

            when  {
                // Example: status "412" becomes 412, which is
                // UNAUTHORIZED_ERROR_DOUBLE_AUTHENTICATION, so twoFactorAuthToken and sendTo from
                // data are passed on in Unauthorized.
                errorCode.toIntOrNull() in listOf(UNAUTHORIZED_ERROR_CODE,UNAUTHORIZED_ERROR_CODE_SECONDARY, UNAUTHORIZED_ERROR_DOUBLE_AUTHENTICATION)  ->
                    ParsedResponse.Failure(RepositoryFailure.Unauthorized(detail, errorCode, twoFactorAuthToken, sendTo))

                errorCode.toIntOrNull() in listOf(INTERNAL_ERROR, INTERNAL_ERROR_2, INTERNAL_ERROR_3) ->
                    //Errores 500, 502 y 503: se devuelve el detalle como RepositoryException
                    ParsedResponse.Failure(RepositoryFailure.RepositoryException(detail))

                else -> {
                    // Giving a chance to the developer to define their own error responses
                    val errorResult = knownErrorKClassesByErrorCodes[errorCode]?.let { kKClass ->
                        // If the class is an object, return its instance instead of instantiating a different one
                        kKClass.objectInstance?.let {
                            // The singleton of an object class is reused rather than decoded.
                            ParsedResponse.KnownError(kKClass.objectInstance!!)
                        }?: run {
                            ParsedResponse.KnownError(jsonParser.fromJson(body, kKClass.java))
                        }
                    }

                    // No mapped class for errorCode falls back to a Failure built from the detail.
                    errorResult?: run {
                        //Si no se encuentra el errorCode y detail es "emptyOrNull" se devolverá "Unknown"
                        ParsedResponse.Failure(
                            if (detail.isNullOrEmpty()) {
                                RepositoryFailure.Unknown
                            } else {
                                RepositoryFailure.RepositoryException(detail)
                            }
                        )
                    }
                }
            }
        }

    /**
     * The string constants have the same shape as the keys of knownErrorKClassesByErrorCodes,
     * which are compared with errors[0].status as a raw string. The Int constants are compared
     * with the numeric parse of that status.
     */
    companion object {
        const val REQUEST_OP_DATA_RECCLA = "OP-DATOS_RECCLA"
        const val REQUEST_OP_USER_ERROR = "90"
        const val REQUEST_OP_USER_BLOQUED = "92"
        const val REQUEST_OP_REGISTER_USER_REGISTERED = "93"
        const val REQUEST_OP_REGISTER_NO_DATA_COINCIDENT = "94"
        const val REQUEST_OP_REGISTER_SMS_ERROR = "95"
        const val REQUEST_OP_COMUNICATE_ABSENCE_COINCIDENT_ABSENCE = "96"
        /**
         * 404 is grouped with 401 and 412, so in this class a not-found status produces
         * Unauthorized.
         */
        const val UNAUTHORIZED_ERROR_CODE = 404
        const val UNAUTHORIZED_ERROR_CODE_SECONDARY = 401
        const val UNAUTHORIZED_ERROR_DOUBLE_AUTHENTICATION = 412
        const val INTERNAL_ERROR = 500
        const val INTERNAL_ERROR_2 = 502
        const val INTERNAL_ERROR_3 = 503
    }
}
