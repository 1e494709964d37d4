/*
 * One section of a sent absence: a description plus a nullable flag.
 */
package com.pelvovio.ced.domain.operations.student.absences.getSentAbsences

data class SentAbsencesSectionBusiness (
    var comfal: Boolean?,
    var description: String?
)
