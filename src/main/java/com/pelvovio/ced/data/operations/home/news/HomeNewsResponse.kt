/*
 * Holds one news item as received, with every field nullable, and maps it to HomeNewsBusiness.
 */
package com.pelvovio.ced.data.operations.home.news

import com.pelvovio.ced.domain.operations.home.news.HomeNewsBusiness

data class HomeNewsResponse(
    var idNews: Int? = null,
    var image: String? = null,
    var detail: String? = null,
    var title : String? = null,
    var date: String? = null,
    var category: String? = null
){
    /**
     * Nulls get defaults: idNews becomes 0 and each text field an empty string, so idNews=null
     * with title "X" maps to 0 and "X".
     */
    fun toDomain(): HomeNewsBusiness {
        return HomeNewsBusiness(
            idNews = idNews ?: 0,
            image = image ?: "",
            detail = detail ?: "",
            title = title ?: "",
            date = date ?: "",
            category = category ?: ""
        )
    }
}
