package com.pelvovio.ced.domain.operations.comunications.getRecipients

/**
 * Model representing a collective and its recipient users.
 */
data class CollectiveBusiness(
    var id_collective: String = "",
    var name: String = "",
    var users: List<RecipientUserBusiness> = emptyList()
)
