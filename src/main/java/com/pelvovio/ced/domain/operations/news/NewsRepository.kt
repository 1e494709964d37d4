/*
 * The news use cases delegate here, and each call returns either a NewsFailure or its data wrapped
 * in Either.
 */
package com.pelvovio.ced.domain.operations.news

import com.pelvovio.ced.commons.data.types.Either

interface NewsRepository {
    suspend fun getNews(): Either<NewsFailure, NewsDataBusiness>
    suspend fun getNewsViewed(): Either<NewsFailure, NewsViewedBusiness>
    suspend fun setNewsViewed(newsId: Int): Either<NewsFailure, NewsViewedBusiness>
    suspend fun setNewsCached(newsId: List<Int>): Either<NewsFailure, NewsViewedBusiness>
    suspend fun getNewsCached(): Either<NewsFailure, NewsViewedBusiness>
    /**
     * This call does not suspend, unlike the others, yet ClearNewsViewed still calls it from its
     * suspend run.
     */
    fun clearNewsViewed(): Either<NewsFailure, Unit>
}
