/*
 * The stored list of news ids, copied unchanged into NewsViewedBusiness.
 */
package com.pelvovio.ced.data.operations.news

import com.pelvovio.ced.domain.operations.news.NewsViewedBusiness

data class NewsViewedResponse (
    var news: List<Int> = emptyList()
) {
    fun toDomain(): NewsViewedBusiness =
        NewsViewedBusiness(
            news = news
        )
}
