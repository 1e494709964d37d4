/*
 * Absence request data, where enddate, observatons and sectionscode are nullable and sectionscode
 * defaults to null.
 */
package com.pelvovio.ced.domain.operations.student.absences.comunicateabsence

data class ComunicateAbsenceInput(
    val enrollmente: String,
    val initdate: String,
    val enddate: String?,
    val observatons: String?,
    val sectionscode: List<Int>? = null
)
