/*
 * Wrapper for the list of teacher tutorship entries, defaulting to empty.
 */
package com.pelvovio.ced.data.operations.tutorship.teachers

data class TeachersTutorshipResponse(
    val data: List<TeacherTutorshipResponse> = emptyList()
)
