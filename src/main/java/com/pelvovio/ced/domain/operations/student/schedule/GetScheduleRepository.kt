/*
 * Contract the schedule use case calls, returning either a ScheduleFailure or a ScheduleBusiness.
 */
package com.pelvovio.ced.domain.operations.student.schedule

import com.pelvovio.ced.commons.data.types.Either

interface GetScheduleRepository {
	suspend fun getSchedule(param: ScheduleInput): Either<ScheduleFailure, ScheduleBusiness>
}
