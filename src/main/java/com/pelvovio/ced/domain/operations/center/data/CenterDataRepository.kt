/*
 * Suspending contract for loading center data that returns either a GetCenterDataFailure or the
 * sections.
 */
package com.pelvovio.ced.domain.operations.center.data

import com.pelvovio.ced.commons.data.types.Either

interface CenterDataRepository {

    suspend fun getCenterData(
        params: CenterDataInput
    ): Either<GetCenterDataFailure, CenterDataBusiness>
}
