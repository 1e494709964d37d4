/*
 * Use case that passes its CenterDataInput unchanged to the injected CenterDataRepository and
 * returns the repository's Either without mapping failures or data.
 */
package com.pelvovio.ced.domain.operations.center.data

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.base.BaseUseCase

class GetCenterData(val repository: CenterDataRepository) :
    BaseUseCase<GetCenterDataFailure, CenterDataBusiness, CenterDataInput>() {
    override suspend fun run(params: CenterDataInput): Either<GetCenterDataFailure,CenterDataBusiness> =
        repository.getCenterData(params)
}
