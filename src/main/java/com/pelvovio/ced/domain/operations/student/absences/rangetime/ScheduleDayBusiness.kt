/*
 * One schedule entry for a day, with section numbers, hour text and subject.
 */
package com.pelvovio.ced.domain.operations.student.absences.rangetime

data class ScheduleDayBusiness(
    val day: String,
    val codesection: Int,
    val hoursection: String,
    val section: Int,
    val prof: String,
    val subject: String
)
