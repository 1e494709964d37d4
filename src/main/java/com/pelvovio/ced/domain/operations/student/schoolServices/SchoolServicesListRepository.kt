package com.pelvovio.ced.domain.operations.student.schoolServices

import com.pelvovio.ced.commons.data.types.Either

/**
 * Source of the school services list; failures are returned on the left of the Either, the list on
 * the right.
 */
interface SchoolServicesListRepository {

    /**
     * This method return a School Services list
     * @param params It needs the enrollment to make the request
     * @return An either, right with School Services list or left with a failure
     */
    suspend fun getSchoolServicesList(
        params: SchoolServicesListInput
    ): Either<GetSchoolServicesListFailure, SchoolServicesListBusiness>
}
