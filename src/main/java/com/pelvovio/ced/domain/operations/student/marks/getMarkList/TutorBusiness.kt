/*
 * Serializable tutor details attached to an evaluation; both fields are nullable.
 */
package com.pelvovio.ced.domain.operations.student.marks.getMarkList

import java.io.Serializable

data class TutorBusiness(
    var description: String?,
    var name: String?
) : Serializable
