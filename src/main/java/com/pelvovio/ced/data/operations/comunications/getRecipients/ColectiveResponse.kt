/*
 * Holds one recipient group as parsed from JSON, with nullable fields.
 */
package com.pelvovio.ced.data.operations.comunications.getRecipients

data class ColectiveResponse(
    var id_collective: String?,
    var name: String?,
    var users: List<RecipientUserResponse>?
)
