/*
 * Mutable holder for one recipient entry, where every field may be null.
 */
package com.pelvovio.ced.data.operations.comunications.getRecipients

data class RecipientUserResponse(
    var id_user: Int?,
    var isselected: Boolean?,
    var name: String?,
    var nameAlu: String?,
    var nameTut: String?,
    var data_code: String?
)
