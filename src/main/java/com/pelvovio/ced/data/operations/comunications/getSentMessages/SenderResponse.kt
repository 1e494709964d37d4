/*
 * Holds one recipient of a sent message, with its read flag, and maps it to the domain sender
 * type.
 */
package com.pelvovio.ced.data.operations.comunications.getSentMessages

import com.pelvovio.ced.domain.operations.comunications.getConversation.SenderBusiness

data class SenderResponse(
    var id_user: String = "",
    var isread: Boolean = false,
    var name: String = "",
) {
    fun toDomain() = SenderBusiness(id_user, isread, name)
}
