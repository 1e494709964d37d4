/*
 * Declares the registration POST, which sends RegisterRequest as the request body and returns a
 * deferred raw Retrofit response.
 */
package com.pelvovio.ced.data.operations.register

import kotlinx.coroutines.Deferred
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface RegisterService {
    @POST("generales/registro")
    fun registerUser(@Body registerRequest: RegisterRequest
    ): Deferred<Response<ResponseBody>>
}
