/*
 * Request body for the manage-tutorship POST, where every field defaults to null.
 */
package com.pelvovio.ced.data.operations.tutorship.manage

data class ManageTutorshipRequest(
    private val id: Int? = null,
    private val isAccepted: Boolean? = null,
    private val comment: String? = null
)
