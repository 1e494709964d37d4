/*
 * Holds a message text and a sender flag, both nullable with defaults.
 */
package com.pelvovio.ced.data.operations.tutorship.fromEnrollment

data class MessageFromTutorshipResponse(
    val isSender: Boolean? = false,
    val message: String? = ""
)
