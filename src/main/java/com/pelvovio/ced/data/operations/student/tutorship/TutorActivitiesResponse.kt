/*
 * Holds one tutor activity entry with its day and times, all as nullable strings.
 */
package com.pelvovio.ced.data.operations.student.tutorship

data class TutorActivitiesResponse(
    val day: String? = null,
    val activity: String? = null,
    val time_started: String? = null,
    val time_end: String? = null
)
