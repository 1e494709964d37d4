/*
 * Use case that loads personal data; it takes Unit as input and returns the repository's myData
 * result unchanged, failure included.
 */
package com.pelvovio.ced.domain.operations.myData.getdata

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.base.BaseUseCase
import com.pelvovio.ced.domain.operations.myData.MyDataFailure

class GetMyData(
    private val repositoryGet: GetMyDataRepository
) : BaseUseCase<MyDataFailure, MyDataBusiness, Unit>() {

    override suspend fun run(params: Unit): Either<MyDataFailure, MyDataBusiness> {
        return repositoryGet.myData()
    }
}
