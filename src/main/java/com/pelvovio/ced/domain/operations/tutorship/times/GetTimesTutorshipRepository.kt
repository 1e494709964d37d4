/*
 * Contract the use case calls to load tutorship times, returning a failure or the loaded list.
 */
package com.pelvovio.ced.domain.operations.tutorship.times

import com.pelvovio.ced.commons.data.types.Either

interface GetTimesTutorshipRepository {

    suspend fun getTimesTutorship(teacherId: Int, startDate: String, endDate: String, datetomapos: String) : Either<TimesTutorshipFailure, TimesTutorshipBusiness>

}
