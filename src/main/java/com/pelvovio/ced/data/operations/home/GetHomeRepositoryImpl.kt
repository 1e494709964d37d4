/*
 * Adapts the home data source to the domain GetHomeRepository contract. getHome runs the data
 * source call through remoteDataSourceExecutor and converts its ParsedResponse into an Either.
 * Success becomes Right of the domain model, and every other outcome becomes Left of
 * HomeFailure.Repository.
 */
package com.pelvovio.ced.data.operations.home

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.RemoteDataSourceExecutor
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.home.GetHomeRepository
import com.pelvovio.ced.domain.operations.home.HomeBusiness
import com.pelvovio.ced.domain.operations.home.HomeFailure

class GetHomeRepositoryImpl(
    private val getHomeRemoteDataSource: GetHomeRemoteDataSource,
    private val remoteDataSourceExecutor: RemoteDataSourceExecutor
) : GetHomeRepository{
    override suspend fun getHome(): Either<HomeFailure,HomeBusiness>{
        val response =
            remoteDataSourceExecutor {
                getHomeRemoteDataSource.getHome()
            }
        // success is cast to HomeResponse, so a Success carrying any other type would throw
        // ClassCastException here.
        return if (response is ParsedResponse.Success<*>){
            val value = response.success as HomeResponse
            Either.Right(value.toDomain())
        } else if (response is ParsedResponse.Failure){
            val failure =
                HomeFailure.Repository(
                    response.failure
                )
            Either.Left(failure)
        } else{
            val unknownFailure =
                HomeFailure.Repository(
                    RepositoryFailure.Unknown
                )
            Either.Left(unknownFailure)
        }
    }

}
