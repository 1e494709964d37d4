/*
 * Declares the GET request for one page of sent messages; it returns the raw body in a Deferred
 * Response, which the repository awaits and parses.
 */
package com.pelvovio.ced.data.operations.comunications.getSentMessages

import kotlinx.coroutines.Deferred

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface SentMessagesService {
    @GET("mensajeria/get-mensajes-salida")
    fun getSendMessages(
        @Query("page")page: Int
    ): Deferred<Response<ResponseBody>>
}
