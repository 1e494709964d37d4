/*
 * Serializable record of one tutor activity, with its day and times kept as optional strings.
 */
package com.pelvovio.ced.newipasen.operations.student.tutorship

import java.io.Serializable

data class TutorActivitiesViewEntity (
    val day: String? = null,
    val activity: String? = null,
    val time_started: String? = null,
    val time_end: String? = null
) : Serializable
