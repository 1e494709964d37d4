/*
 * Wraps the list of news items from the response and maps each one to its domain form.
 */
package com.pelvovio.ced.data.operations.news

import com.pelvovio.ced.domain.operations.news.NewsDataBusiness

data class NewsDataResponse(
        var data: List<NewsResponse>
){
        fun toDomain(): NewsDataBusiness {
        return NewsDataBusiness(
          data = data.map { it.toDomain() }
        )
    }
}
