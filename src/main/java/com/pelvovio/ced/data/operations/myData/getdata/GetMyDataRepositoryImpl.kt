/*
 * Implements the domain repository by running the remote source inside the executor and mapping
 * the resulting ParsedResponse to an Either of MyDataFailure or MyDataBusiness.
 */
package com.pelvovio.ced.data.operations.myData.getdata

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.RemoteDataSourceExecutor
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.myData.MyDataFailure
import com.pelvovio.ced.domain.operations.myData.getdata.GetMyDataRepository
import com.pelvovio.ced.domain.operations.myData.getdata.MyDataBusiness

class GetMyDataRepositoryImpl(
  private val getMyDataLocalRemoteSource: GetMyDataRemoteSource,
  private val remoteDataSourceExecutor: RemoteDataSourceExecutor
) : GetMyDataRepository {

  /**
   * A Failure keeps its RepositoryFailure inside MyDataFailure.Repository. Any other result, such
   * as KnownError, becomes Repository(Unknown).
   */
  override suspend fun myData(): Either<MyDataFailure, MyDataBusiness> =
    when (val response = remoteDataSourceExecutor {
      getMyDataLocalRemoteSource.getMyData()
    }) {
      is ParsedResponse.Success<*> -> Either.Right(
        (response.success as MyDataResponse).let {
          // The Success payload is cast to MyDataResponse, so a payload of another type throws
          // ClassCastException.
          MyDataResponse(it.data).toDomain()
        }
      )
      is ParsedResponse.Failure -> Either.Left(MyDataFailure.Repository(response.failure))
      else -> Either.Left(MyDataFailure.Repository(RepositoryFailure.Unknown))
    }
}
