/*
 * Use case that hands its SchoolCalendarInput straight to the injected GetSchoolCalendarRepository
 * and returns that Either unchanged, adding no validation or mapping of its own.
 */
package com.pelvovio.ced.domain.operations.center.getSchoolCalendar

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.base.BaseUseCase

class GetSchoolCalendar(val repository: GetSchoolCalendarRepository) :
        BaseUseCase<SchoolCalendarFailure, SchoolCalendarBusiness, SchoolCalendarInput>() {
    override suspend fun run(params: SchoolCalendarInput): Either<SchoolCalendarFailure, SchoolCalendarBusiness> =
            repository.getSchoolCalendar(params)
}
