/*
 * Declares the Retrofit GET call for QR login, which returns a Deferred raw response.
 */
package com.pelvovio.ced.data.operations.loginQR

import kotlinx.coroutines.Deferred
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface LoginQRService {
    /**
     * uid is sent as a query parameter.
     */
    @GET("usuarios/QR-login")
    fun loginQR(
            @Query("uid") uid: String
    ) : Deferred<Response<ResponseBody>>
}
