/*
 * Contract that fetches the personal data with no arguments and reports errors as MyDataFailure.
 */
package com.pelvovio.ced.domain.operations.myData.getdata

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.operations.myData.MyDataFailure

interface GetMyDataRepository {
	suspend fun myData(): Either<MyDataFailure,MyDataBusiness>
}
