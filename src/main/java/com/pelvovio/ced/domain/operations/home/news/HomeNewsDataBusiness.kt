/*
 * Wraps the news list that GetHomeNews returns; the list is empty by default.
 */
package com.pelvovio.ced.domain.operations.home.news

data class HomeNewsDataBusiness (
    var data : List<HomeNewsBusiness> = emptyList()
)
