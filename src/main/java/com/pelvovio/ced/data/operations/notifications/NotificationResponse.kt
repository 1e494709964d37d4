package com.pelvovio.ced.data.operations.notifications

/**
 * Remote reply, from which the repository returns only resultado on success.
 */
data class NotificationResponse(
    val texto: String,
    val resultado: String
)
