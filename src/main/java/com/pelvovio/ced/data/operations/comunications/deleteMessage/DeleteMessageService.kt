/*
 * Declares the HTTP endpoint used to delete a message.
 */
package com.pelvovio.ced.data.operations.comunications.deleteMessage

import kotlinx.coroutines.Deferred

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface DeleteMessageService {
    /**
     * The raw body is returned so that DeleteMessageRemoteSource parses success and error text
     * itself.
     */
    @POST("mensajeria/gestion-mensajeria")
    fun deleteMessageService(
        @Body deleteMessageRequest: DeleteMessageRequest
    ):Deferred<Response<ResponseBody>>
}
