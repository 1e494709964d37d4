package com.pelvovio.ced.domain.operations.comunications.getRecipients

/**
 * Data required to get the recipients given an enrollment.
 * @property enrollment The enrollment
 */
data class GetRecipientsInput(
    val enrollment: String
)
