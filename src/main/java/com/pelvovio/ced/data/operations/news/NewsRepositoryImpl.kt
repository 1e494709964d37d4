package com.pelvovio.ced.data.operations.news

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.commons.data.types.Try
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.RemoteDataSourceExecutor
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.news.NewsDataBusiness
import com.pelvovio.ced.domain.operations.news.NewsFailure
import com.pelvovio.ced.domain.operations.news.NewsRepository
import com.pelvovio.ced.domain.operations.news.NewsViewedBusiness

/**
 * Implementation of [NewsRepository].
 * Fetches news through the remote data source; viewed and cached news
 * are kept with [NewsViewedLocalDataSource].
 * Errors are mapped to the correct [NewsFailure] and the result is wrapped
 * within an [Either] to simplify the error handling consequences.
 *
 * @param remoteDataSource [NewsRemoteDataSource]
 * @param localDataSource [NewsViewedLocalDataSource]
 * @param remoteDataSourceExecutor [RemoteDataSourceExecutor]
 */
class NewsRepositoryImpl(
    private val remoteDataSource: NewsRemoteDataSource,
    private val localDataSource: NewsViewedLocalDataSource,
    private val remoteDataSourceExecutor: RemoteDataSourceExecutor
) : NewsRepository {

    /**
     * The success payload must be a NewsDataResponse and known errors a NewsError; any other
     * type throws ClassCastException instead of becoming a Left.
     */
    override suspend fun getNews(): Either<NewsFailure, NewsDataBusiness> =
            when (val response = remoteDataSourceExecutor.invoke { remoteDataSource.getNews() }) {
                is ParsedResponse.Success -> Either.Right(response.success.toDomain())
                is ParsedResponse.KnownError -> Either.Left(NewsFailure.Know(response.knownError))
                is ParsedResponse.Failure -> Either.Left(NewsFailure.Repository(response.failure))
            }

    override suspend fun getNewsViewed(): Either<NewsFailure, NewsViewedBusiness> {
        val result = localDataSource.getNewsViewed()
        // The !! calls rely on the side reported by isRight holding a non-null value; the Left is
        // passed on unchanged, already a NewsFailure.
        return if (result.isRight()) {
            Either.Right(result.toRightValueOrNull()!!.toDomain())
        } else {
            Either.Left(result.toLeftValueOrNull()!!)
        }
    }

    /**
     * Same unwrapping as getNewsViewed, reading the cached set instead.
     */
    override suspend fun getNewsCached(): Either<NewsFailure, NewsViewedBusiness> {
        val result = localDataSource.getNewsCached()
        return if (result.isRight()) {
            Either.Right(result.toRightValueOrNull()!!.toDomain())
        } else {
            Either.Left(result.toLeftValueOrNull()!!)
        }
    }

    override suspend fun setNewsViewed(newsId: Int): Either<NewsFailure, NewsViewedBusiness> {
        val result = localDataSource.setNewsViewed(newsId)
        return if (result.isRight()) {
            Either.Right(result.toRightValueOrNull()!!.toDomain())
        } else {
            Either.Left(result.toLeftValueOrNull()!!)
        }
    }

    /**
     * The whole id list goes to the local source in one call, with the same unwrapping as
     * getNewsViewed.
     */
    override suspend fun setNewsCached(newsId: List<Int>): Either<NewsFailure,
            NewsViewedBusiness> {
        val result = localDataSource.setNewsCached(newsId)
        return if (result.isRight()) {
            Either.Right(result.toRightValueOrNull()!!.toDomain())
        } else {
            Either.Left(result.toLeftValueOrNull()!!)
        }
    }

    /**
     * Not suspend, so it runs on the caller's thread; any exception becomes
     * RepositoryFailure.Unknown and its detail is dropped.
     */
    override fun clearNewsViewed(): Either<NewsFailure, Unit> =
            when (localDataSource.clearNewsViewed()) {
                is Try.Exception -> Either.Left(NewsFailure.Repository(RepositoryFailure.Unknown))
                is Try.Success -> Either.Right(Unit)
            }
}
