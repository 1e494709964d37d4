/*
 * Plain data holder pairing a day with a section's code, hour text, professor and subject.
 */
package com.pelvovio.ced.data.operations.student.absences.rangetime

data class ScheduleDayResponse(
    val day: String,
    val codesection: Int,
    val hoursection: String,
    val section: Int,
    val prof: String,
    val subject: String
)
