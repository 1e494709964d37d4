/*
 * School calendar failures; only a wrapped RepositoryFailure case is defined.
 */
package com.pelvovio.ced.domain.operations.center.getSchoolCalendar

import com.pelvovio.ced.domain.RepositoryFailure

sealed class SchoolCalendarFailure {
    data class Repository(val error: RepositoryFailure) : SchoolCalendarFailure()
}
