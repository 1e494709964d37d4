/*
 * Top-level schedule JSON; both the list and its entries may be null.
 */
package com.pelvovio.ced.data.operations.student.schedule

data class ScheduleResponse(
    var data: List<ScheduleDataResponse?>?)
