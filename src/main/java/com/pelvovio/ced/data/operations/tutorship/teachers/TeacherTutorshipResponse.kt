/*
 * JSON shape of one teacher's tutorship entry, with defaults for every field.
 */
package com.pelvovio.ced.data.operations.tutorship.teachers

data class TeacherTutorshipResponse (
    val id: Int = 0,
    val name: String? = null,
    val subject: String? = null,
    val f_tomapos: String? = null
)
