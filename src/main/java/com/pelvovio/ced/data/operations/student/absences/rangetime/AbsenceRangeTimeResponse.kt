/*
 * Holds the schedule-day entries decoded from the range-time reply.
 */
package com.pelvovio.ced.data.operations.student.absences.rangetime

data class AbsenceRangeTimeResponse (
    val data : List<ScheduleDayResponse>
)
