/*
 * Request to manage a tutorship; every field defaults to null.
 */
package com.pelvovio.ced.domain.operations.tutorship.manage

data class ManageTutorshipInput(
    val id: Int? = null,
    val isAccepted: Boolean? = null,
    val comment: String? = null
)
