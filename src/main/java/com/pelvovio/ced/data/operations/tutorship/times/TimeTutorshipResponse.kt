/*
 * Holds one tutorship time slot as parsed from JSON, with defaults for any missing fields.
 */
package com.pelvovio.ced.data.operations.tutorship.times

data class TimeTutorshipResponse(
    val id: Int = 0,
    val fdate: String = "",
    val time: String = "",
    val l_peronline: Boolean? = false,
    val l_perpresencia: Boolean? = false,
    val isAvailable: Boolean? = false
)
