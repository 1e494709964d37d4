/*
 * Retrofit declaration of the multipart reply endpoint, returning a Deferred that
 * ReplyMessageRemoteDataSource awaits.
 */
package com.pelvovio.ced.data.operations.comunications.replyMessage

import kotlinx.coroutines.Deferred
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface ReplyMessageService {

    @Multipart
    @POST("mensajeria/responder-mensaje")
    fun replyMessageWithAttachments(
        @Part("id") id: Int,
        @Part("id_message") id_message: Int,
        @Part("body_message") body_message: RequestBody,
        @Part attachments: List<MultipartBody.Part>,
        @Part("allowResponse") allowResponse: Boolean?
    ): Deferred<Response<ResponseBody>>
}
