/*
 * Maps business news data for the UI: either to a NewsDataViewEntity with each item converted, or
 * to a single news-type home row holding every item.
 */
package com.pelvovio.ced.newipasen.operations.news

import com.pelvovio.ced.domain.operations.news.NewsDataBusiness
import com.pelvovio.ced.newipasen.operations.home.HomeAdapter
import com.pelvovio.ced.newipasen.operations.home.HomeViewEntity

fun NewsDataBusiness.toPresentation(): NewsDataViewEntity =
    NewsDataViewEntity(
        data = this.data.map { it.toPresentation() }
    )

fun NewsDataBusiness.toHomeViewEntity(): List<HomeViewEntity> {
    return listOf(HomeViewEntity(news = this.data.map { it.toHomeNewsViewEntity() }, viewType = HomeAdapter.TYPE_NEWS))
}
