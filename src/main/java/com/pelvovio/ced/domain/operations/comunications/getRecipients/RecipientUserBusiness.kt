package com.pelvovio.ced.domain.operations.comunications.getRecipients

/**
 * Model representing a recipient user.
 */
data class RecipientUserBusiness(
    var id_user: Int = 0,
    var isSelected: Boolean = false,
    var name: String = "",
    var son_name: String = "",
    var data_code: String = ""
)
