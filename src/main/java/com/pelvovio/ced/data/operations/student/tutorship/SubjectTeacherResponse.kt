/*
 * Holds one teaching-team subject entry, with every field nullable and defaulting to null.
 */
package com.pelvovio.ced.data.operations.student.tutorship

data class SubjectTeacherResponse(
    val shortName: String? = null,
    val description: String? = null,
    val teachers: String? = null
)
