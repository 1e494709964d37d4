/*
 * Recipient entry for SendMessageInput; both fields default to empty strings.
 */
package com.pelvovio.ced.domain.operations.comunications.sendMessage

data class UserIdInput (
    var id_user : String = "",
    var data_code : String = ""
)
