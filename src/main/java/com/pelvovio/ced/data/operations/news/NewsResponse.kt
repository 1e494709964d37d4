/*
 * Holds one news item's fields and maps them one-to-one onto the domain NewsBusiness.
 */
package com.pelvovio.ced.data.operations.news

import com.pelvovio.ced.domain.operations.news.NewsBusiness

/**
 * Every property defaults to zero or empty, so an instance can be built with no arguments.
 */
data class NewsResponse(
        var idNews: Int = 0,
        var detail: String = "",
        var title: String = "",
        var date: String = "",
        var image: String = ""
) {
    fun toDomain() =
            NewsBusiness(
                    idNews = idNews,
                    detail = detail,
                    date = date,
                    title = title,
                    image = image
            )
}
