/*
 * Bundles a reply's ids, prebuilt message body, multipart attachment parts and optional
 * allow-response flag for upload.
 */
package com.pelvovio.ced.data.operations.comunications.replyMessage

import okhttp3.MultipartBody
import okhttp3.RequestBody

data class ReplyMessageWithAttachmentsRequest (
    val id: Int,
    val id_message: Int,
    val body_message: RequestBody,
    val attachments: List<MultipartBody.Part>,
    val allowResponse: Boolean?
) {
}
