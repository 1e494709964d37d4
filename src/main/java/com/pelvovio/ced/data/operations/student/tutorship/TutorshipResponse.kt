/*
 * Outer wrapper whose data field holds the tutor details, or null when they are absent.
 */
package com.pelvovio.ced.data.operations.student.tutorship

data class TutorshipResponse(
    val data: TutorResponse? = null
)
