/*
 * Use case that passes a SetMyDataInput unchanged to SetMyDataRepository and returns its result: a
 * MyDataFailure, or Unit on success.
 */
package com.pelvovio.ced.domain.operations.myData.setdata

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.base.BaseUseCase
import com.pelvovio.ced.domain.operations.myData.MyDataFailure

class SetMyData(
    private val repository: SetMyDataRepository
) : BaseUseCase<MyDataFailure, Unit, SetMyDataInput>() {

    override suspend fun run(params: SetMyDataInput): Either<MyDataFailure, Unit> =
        repository.setMyData(params)
}
