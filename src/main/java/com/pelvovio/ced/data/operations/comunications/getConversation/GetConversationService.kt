/*
 * Declares the Retrofit GET call for a conversation page, sending page, id and recipient as query
 * parameters and returning the raw body asynchronously.
 */
package com.pelvovio.ced.data.operations.comunications.getConversation

import kotlinx.coroutines.Deferred
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface GetConversationService {

    @GET("mensajeria/get-conversaciones")
    fun getConversations(
        @Query("page") page: String,
        @Query("id") id: String,
        @Query("recipent") recipient: String = ""
    ): Deferred<Response<ResponseBody>>
}
