/*
 * Wraps an optional list of schedule days, which defaults to null.
 */
package com.pelvovio.ced.domain.operations.student.absences.rangetime

data class AbsenceRangeTimeBusiness(
    val data: List<ScheduleDayBusiness>? = null
)
