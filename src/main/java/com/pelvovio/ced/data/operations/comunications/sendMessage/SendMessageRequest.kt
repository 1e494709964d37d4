package com.pelvovio.ced.data.operations.comunications.sendMessage

import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * @property subject Asunto del mensaje.
 * @property message Mensaje que se envía.
 * @property recipient Destinatario del mensaje.
 * @property attachments Anexos asociados al mensaje.
 * @property resent_message_id Identificador del mensaje reenviado, si lo hay.
 * @property resent_attachments Anexos del mensaje reenviado.
 * @property allowResponse Si se le da permiso al destinatario para que responda
 */
data class SendMessageRequest(
    var subject: RequestBody,
    var message: RequestBody,
    var recipient: RequestBody,
    var attachments: List<MultipartBody.Part> = emptyList(),
    var resent_message_id: Int? = null,
    var resent_attachments: RequestBody? = null,
    var allowResponse: Boolean? = true,
)
