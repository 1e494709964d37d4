/*
 * Body sent with the delete call, holding only the tutorship id, which defaults to null.
 */
package com.pelvovio.ced.data.operations.tutorship.delete

data class DeleteTutorshipRequest(
    private val idTutoria: Int? = null
)
