/*
 * Wraps the parsed news list and maps it to the domain model.
 */
package com.pelvovio.ced.data.operations.home.news

import com.pelvovio.ced.domain.operations.home.news.HomeNewsDataBusiness

data class HomeNewsDataResponse(
    var data: List<HomeNewsResponse>? = null
){
    /**
     * A missing list becomes an empty list, so the domain side never gets null.
     */
    fun toDomain(): HomeNewsDataBusiness {
        return HomeNewsDataBusiness(
            data = data?.map { it.toDomain() } ?: listOf()
        )
    }
}
