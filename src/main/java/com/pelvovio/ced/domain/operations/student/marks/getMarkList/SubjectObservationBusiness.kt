/*
 * Serializable note attached to a subject; the date is stored as text and every field is nullable.
 */
package com.pelvovio.ced.domain.operations.student.marks.getMarkList

import java.io.Serializable

data class SubjectObservationBusiness(
    var date: String?,
    var detail: String?,
    var isTutor: Boolean?,
    var teacher: String?
) : Serializable
