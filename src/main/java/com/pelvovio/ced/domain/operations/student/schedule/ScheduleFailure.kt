/*
 * Schedule failures; the only case wraps a RepositoryFailure.
 */
package com.pelvovio.ced.domain.operations.student.schedule

import com.pelvovio.ced.domain.RepositoryFailure

sealed class ScheduleFailure {
	data class Repository(val error: RepositoryFailure) : ScheduleFailure()
}
