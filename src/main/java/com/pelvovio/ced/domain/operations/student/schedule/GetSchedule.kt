/*
 * Schedule use case: run passes the ScheduleInput straight to the injected repository and returns
 * its Either result unchanged.
 */
package com.pelvovio.ced.domain.operations.student.schedule

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.base.BaseUseCase

class GetSchedule (
	private val repositoryGet: GetScheduleRepository
) : BaseUseCase<ScheduleFailure, ScheduleBusiness, ScheduleInput>() {
	override suspend fun run(params: ScheduleInput): Either<ScheduleFailure, ScheduleBusiness> =
		repositoryGet.getSchedule(params)
}
