package com.pelvovio.ced.data.operations.center.data

/**
 * Sent as the centercode query value.
 */
data class CenterDataRequest(
    val code: String
)
