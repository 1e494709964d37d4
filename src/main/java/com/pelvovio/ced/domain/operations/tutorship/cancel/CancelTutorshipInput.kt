/*
 * Identifies the tutorship and an optional comment; both default to null.
 */
package com.pelvovio.ced.domain.operations.tutorship.cancel

data class CancelTutorshipInput(
    val id: Int? = null,
    val comment: String? = null
)
