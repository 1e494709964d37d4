/*
 * Serializable tutor details; all five fields are nullable strings that default to null.
 */
package com.pelvovio.ced.newipasen.operations.student.tutorship

import java.io.Serializable

data class TutorViewEntity(
    val delegate: String? = null,
    val matriculaDescription: String? = null,
    val unity: String? = null,
    val centerName: String? = null,
    val tutorName: String? = null
) : Serializable
