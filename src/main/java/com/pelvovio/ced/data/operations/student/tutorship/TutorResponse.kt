/*
 * Tutor details as received: activitys may be null, while teachingTeam defaults to an empty list.
 */
package com.pelvovio.ced.data.operations.student.tutorship

data class TutorResponse(
    val delegate: String? = null,
    val matriculaDescription: String? = null,
    val unity: String? = null,
    val centerName: String? = null,
    val tutorName: String? = null,
    val activitys: List<TutorActivitiesResponse>? = null,
    val teachingTeam: List<SubjectTeacherResponse> = listOf()
)
