/*
 * One subject entry in TutorBussines.teachingTeam; teachers is a single String, and every field
 * defaults to null.
 */
package com.pelvovio.ced.domain.operations.student.tutorship

data class SubjectTeacherBusiness (
    val shortName: String? = null,
    val description: String? = null,
    val teachers: String? = null
)
