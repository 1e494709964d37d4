/*
 * Carries the id of the tutorship to delete, which is null by default.
 */
package com.pelvovio.ced.domain.operations.tutorship.delete

data class DeleteTutorshipInput(val tutorshipId: Int? = null)
