/*
 * One tutor activity held in TutorBussines.activitys; every field, times included, is a nullable
 * string defaulting to null.
 */
package com.pelvovio.ced.domain.operations.student.tutorship

data class TutorActivitiesBussines (
    val day: String? = null,
    val activity: String? = null,
    val time_started: String? = null,
    val time_end: String? = null
)
