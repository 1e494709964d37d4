/*
 * Suspending contract for fetching the school calendar, yielding either a SchoolCalendarFailure or
 * a list of months with holidays.
 */
package com.pelvovio.ced.domain.operations.center.getSchoolCalendar

import com.pelvovio.ced.commons.data.types.Either

interface GetSchoolCalendarRepository {

    suspend fun getSchoolCalendar(
            params: SchoolCalendarInput
    ): Either<SchoolCalendarFailure, SchoolCalendarBusiness>
}
