package com.pelvovio.ced.data.operations.home.news

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.RemoteDataSourceExecutor
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.home.news.GetHomeNewsFailure
import com.pelvovio.ced.domain.operations.home.news.GetHomeNewsRepository
import com.pelvovio.ced.domain.operations.home.news.HomeNewsDataBusiness

class GetHomeNewsRepositoryImpl(private val dataSource: GetHomeNewsRemoteDataSource, private val remoteDataSourceExecutor: RemoteDataSourceExecutor) : GetHomeNewsRepository {

    /**
     * A failure from the executor is kept unchanged inside GetHomeNewsFailure.Repository, so
     * callers can still inspect the original RepositoryFailure.
     */
    override suspend fun getHomeNews(): Either<GetHomeNewsFailure, HomeNewsDataBusiness> {

        // This assumes the data source parsed the body into HomeNewsDataResponse; any other
        // type throws ClassCastException. Response kinds other than Success or Failure become
        // RepositoryFailure.Unknown.
        return when (val response = remoteDataSourceExecutor.invoke { dataSource.getHomeNews() }) {
            is ParsedResponse.Success -> Either.Right(response.success.toDomain())
            is ParsedResponse.Failure -> Either.Left(GetHomeNewsFailure.Repository(response.failure))
            else -> Either.Left(GetHomeNewsFailure.Repository(RepositoryFailure.Unknown))
        }

    }

}
