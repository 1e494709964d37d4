/*
 * Holds the recipients result as a list of collectives, each with its own recipient users.
 */
package com.pelvovio.ced.domain.operations.comunications.getRecipients

data class GetRecipientsBusiness(
    var collectives: List<CollectiveBusiness> = emptyList()
)
