/*
 * Keeps two lists of news ids in secure preferences, under the keys "newsViewed" and "newsCached",
 * and returns each one as a NewsViewedResponse wrapped in Either. A read with nothing stored gives
 * an empty list, and any exception from storage becomes a Know failure. Marking a viewed id reads
 * the stored list, toggles the id and writes the list back, all under one mutex. The cached list
 * is only ever replaced as a whole.
 */
package com.pelvovio.ced.data.operations.news

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.commons.data.types.Try
import com.pelvovio.ced.data.preferences.SecurePreference
import com.pelvovio.ced.domain.operations.news.NewsError
import com.pelvovio.ced.domain.operations.news.NewsFailure
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class NewsViewedLocalDataSource(
    private val securePreference: SecurePreference
) {

    /**
     * A missing entry gives an empty response rather than a failure; only an exception from the
     * read yields GetNewsError.
     */
    suspend fun getNewsViewed(): Either<NewsFailure, NewsViewedResponse> {
        return try {
            Either.Right(securePreference.read("newsViewed", NewsViewedResponse::class.java) ?: NewsViewedResponse())
        } catch (e: Exception) {
            Either.Left(NewsFailure.Know(NewsError.GetNewsError))
        }
    }

    suspend fun getNewsCached(): Either<NewsFailure, NewsViewedResponse> {
        return try {
            Either.Right(securePreference.read("newsCached", NewsViewedResponse::class.java) ?: NewsViewedResponse())
        } catch (e: Exception) {
            Either.Left(NewsFailure.Know(NewsError.GetNewsError))
        }
    }

    // Pages marked one after another must not lose each other's ids.
    private val lock = Mutex()

    /**
     * Returning from inside withLock still releases the lock. Example: with [3, 7] stored, newsId
     * 7 writes [3] and newsId 5 writes [3, 7, 5]. If an id was stored twice, only its first copy
     * is removed.
     */
    suspend fun setNewsViewed(newsId: Int): Either<NewsFailure, NewsViewedResponse> { lock.withLock {
        val newsViewed = mutableListOf<Int>()

        val result = getNewsViewed()
        if (result is Either.Left) return result
        // Toggle: drop the id if it was already viewed, otherwise add it
        result.fold(ifRight = {
            it.news.forEach { newsViewed.add(it) }
            newsViewed.filter { it == newsId }
                .also { if (it.isEmpty()) newsViewed.add(newsId) else newsViewed.remove(newsId) }
        })

        return try {
            securePreference.setJson("newsViewed", NewsViewedResponse(newsViewed))
            Either.Right(NewsViewedResponse(newsViewed))
        } catch (e: Exception) {
            Either.Left(NewsFailure.Know(NewsError.SetNewsError))
        }
    } }

    /**
     * Overwrites the cached list outside the lock and does not merge it with what was stored.
     */
    suspend fun setNewsCached(newsId: List<Int>): Either<NewsFailure, NewsViewedResponse> {
        return try {
            securePreference.setJson("newsCached", NewsViewedResponse(newsId))
            Either.Right(NewsViewedResponse(newsId))
        } catch (e: Exception) {
            Either.Left(NewsFailure.Know(NewsError.SetNewsError))
        }
    }

    /**
     * Removes only the viewed list; the cached list stays.
     */
    fun clearNewsViewed(): Try<Unit> {
        return Try {
            securePreference.remove("newsViewed")
        }
    }

}
