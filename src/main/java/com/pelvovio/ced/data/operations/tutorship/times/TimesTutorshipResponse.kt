package com.pelvovio.ced.data.operations.tutorship.times

/**
 * The default is an empty list, so a response without times gives no entries.
 */
data class TimesTutorshipResponse(
    val data: List<TimeTutorshipResponse> = listOf()
)
