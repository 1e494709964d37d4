/*
 * Pairs an enrollment with a date, both held as plain strings.
 */
package com.pelvovio.ced.domain.operations.student.absences.rangetime

data class RangeTimeInput(
    val enrollment: String,
    val date: String
)
