/*
 * Carries the tutorship id and an optional comment; both default to null.
 */
package com.pelvovio.ced.data.operations.tutorship.cancel

data class CancelTutorshipRequest(
    private val id: Int? = null,
    private val comment: String? = null
)
