/*
 * Tutor details carried inside TutorshipBussines: nullable text fields, a nullable activity list
 * and a teaching team list.
 */
package com.pelvovio.ced.domain.operations.student.tutorship

import kotlin.collections.emptyList

data class TutorBussines (
    val delegate: String? = null,
    val matriculaDescription: String? = null,
    val unity: String? = null,
    val centerName: String? = null,
    val tutorName: String? = null,
    val activitys: List<TutorActivitiesBussines>? = null,
    val teachingTeam: List<SubjectTeacherBusiness> = emptyList()
)
