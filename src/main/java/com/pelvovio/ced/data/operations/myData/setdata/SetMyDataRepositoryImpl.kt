/*
 * Builds a SetMyDataRequest from the domain input, runs the remote call through
 * remoteDataSourceExecutor, and turns the ParsedResponse into an Either for the domain layer.
 * Success becomes Right(Unit), and Failure keeps its RepositoryFailure inside
 * MyDataFailure.Repository. Any other result, such as a KnownError, becomes
 * MyDataFailure.Repository with RepositoryFailure.Unknown.
 */
package com.pelvovio.ced.data.operations.myData.setdata

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.RemoteDataSourceExecutor
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.myData.MyDataFailure
import com.pelvovio.ced.domain.operations.myData.setdata.SetMyDataInput
import com.pelvovio.ced.domain.operations.myData.setdata.SetMyDataRepository

class SetMyDataRepositoryImpl (
    private val setMyDataRemoteSource: SetMyDataRemoteSource,
    private val remoteDataSourceExecutor: RemoteDataSourceExecutor
) : SetMyDataRepository{

    override suspend fun setMyData(setMyDataInput: SetMyDataInput): Either<MyDataFailure, Unit> {
            return when(
                val result = remoteDataSourceExecutor {
                    with(setMyDataInput) {
                        // The input's fields are passed by position, so their order must match the
                        // SetMyDataRequest constructor: current password, new password, email,
                        // phone.
                        setMyDataRemoteSource.setMyData(
                            setMyDataRequest = SetMyDataRequest(
                                current_password,
                                new_password,
                                email,
                                phone
                            )
                        )
                    }
                }
            ) {
                is ParsedResponse.Success -> Either.Right(Unit)
                is ParsedResponse.Failure -> {
                    Either.Left(
                        MyDataFailure.Repository(
                            result.failure
                        )
                    )
                }
                else -> {
                    // Known errors are not mapped here, so whatever they contain is dropped.
                    Either.Left(
                        MyDataFailure.Repository(
                            RepositoryFailure.Unknown
                        )
                    )
                }
            }

    }

}
