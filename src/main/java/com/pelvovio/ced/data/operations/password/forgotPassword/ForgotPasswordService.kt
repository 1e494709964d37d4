/*
 * Declares the Retrofit endpoint that POSTs a password-recovery request, sending the identifier as
 * the cidentificacion query parameter and returning a deferred raw response.
 */
package com.pelvovio.ced.data.operations.password.forgotPassword

import kotlinx.coroutines.Deferred
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.POST
import retrofit2.http.Query

interface ForgotPasswordService {
    @POST("usuarios/recuperar-clave")
    fun forgotPassword(
        @Query("cidentificacion") username: String
    ): Deferred<Response<ResponseBody>>
}
