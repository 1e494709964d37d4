/*
 * Schedule request input, carrying just an enrollment string for the repository.
 */
package com.pelvovio.ced.domain.operations.student.schedule

data class ScheduleInput(val enrollment: String)
