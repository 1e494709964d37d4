package com.pelvovio.ced.data.operations.comunications.sendMessage

import kotlinx.coroutines.Deferred
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * Multipart send of a new message. The attachments are ready-built parts, so each one carries its
 * own part name. Retrofit leaves out a named part whose value is null, so resentid,
 * resentattachments and allowResponse are sent only when they are set.
 */
interface SendMessageService {

    /**
     * Método para enviar un mensaje con u sin anexos.
     *
     * @param subject Asunto del mensaje.
     * @param message Mensaje que se envía.
     * @param recipient Destinatario del mensaje.
     * @param attachments Anexos asociados al mensaje.
     * @param resent_message_id Identificador del mensaje reenviado, si lo hay.
     * @param resent_attachments Anexos del mensaje reenviado.
     * @param allowResponse Si se le da permiso al destinatario para que responda
     *
     */
    @POST("mensajeria/enviar-nuevo-mensaje")
    @Multipart
    fun newMessage(
        @Part("subject") subject: RequestBody,
        @Part("message") message: RequestBody,
        @Part("recipient") recipient: RequestBody,
        @Part attachments: List<MultipartBody.Part>,
        @Part("resentid") resent_message_id: Int?,
        @Part("resentattachments") resent_attachments: RequestBody?,
        @Part("allowResponse") allowResponse: Boolean?
    ): Deferred<Response<ResponseBody>>
}
