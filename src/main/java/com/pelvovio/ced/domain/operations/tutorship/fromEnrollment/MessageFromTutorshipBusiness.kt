/*
 * Message record in which isSender defaults to false and message to an empty string.
 */
package com.pelvovio.ced.domain.operations.tutorship.fromEnrollment

data class MessageFromTutorshipBusiness(
    val isSender: Boolean? = false,
    val message: String? = ""
)
