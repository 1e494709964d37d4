/*
 * Success payload of the tutorship lookup; data stays null unless a TutorBussines is supplied.
 */
package com.pelvovio.ced.domain.operations.student.tutorship

data class TutorshipBussines (
    val data: TutorBussines? = null
)
