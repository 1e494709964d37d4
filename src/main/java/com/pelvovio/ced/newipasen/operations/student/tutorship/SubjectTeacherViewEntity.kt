/*
 * Serializable record of a subject's short name, description and teachers text, all nullable.
 */
package com.pelvovio.ced.newipasen.operations.student.tutorship

import java.io.Serializable

data class SubjectTeacherViewEntity (
    val shortName: String? = null,
    val description: String? = null,
    val teachers: String? = null
) : Serializable
