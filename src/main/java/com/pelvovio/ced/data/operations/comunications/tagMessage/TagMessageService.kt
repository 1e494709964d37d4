/*
 * Declares the Retrofit POST endpoint that sends a TagMessageRequest as the request body and
 * returns the raw response asynchronously.
 */
package com.pelvovio.ced.data.operations.comunications.tagMessage

import kotlinx.coroutines.Deferred
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface TagMessageService {

    @POST("mensajeria/gestion-mensajeria")
    fun tagMessageAsync(@Body sendInfoRequest: TagMessageRequest): Deferred<Response<ResponseBody>>

}
