/*
 * SetMyData delegates to this contract, which suspends and returns either a MyDataFailure or Unit.
 */
package com.pelvovio.ced.domain.operations.myData.setdata

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.operations.myData.MyDataFailure

interface SetMyDataRepository {
    suspend fun setMyData(setMyDataInput: SetMyDataInput): Either<MyDataFailure, Unit>
}
