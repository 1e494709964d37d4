/*
 * One schedule entry: slot numbers, day, start and end times as strings, prof and subject.
 */
package com.pelvovio.ced.domain.operations.student.schedule

data class ScheduleDataBusiness(
	 var slotId: Int,
	 var timeSlot: Int,
	 var dayOfWeek: String,
	 var startTime: String,
	 var endTime: String,
	 var prof: String,
	 var subject: String
)
