/*
 * Schedule result from the repository; data holds the schedule entries.
 */
package com.pelvovio.ced.domain.operations.student.schedule

data class ScheduleBusiness(
	var data: List<ScheduleDataBusiness>
)
