/*
 * One teacher entry: the id defaults to zero and the other fields are optional strings.
 */
package com.pelvovio.ced.domain.operations.tutorship.teachers

data class TeacherTutorshipBusiness(
    val id: Int = 0,
    val name: String? = null,
    val subject: String? = null,
    val datetomapos: String? =
        null,
)
