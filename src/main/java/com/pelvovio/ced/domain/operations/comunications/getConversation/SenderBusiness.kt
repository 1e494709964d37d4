/*
 * Holds a sender's user id, read flag and name as mutable fields.
 */
package com.pelvovio.ced.domain.operations.comunications.getConversation

data class SenderBusiness
    (
    var id_user: String = String.toString(),
    var isread: Boolean = false,
    var name: String = String.toString()
)
