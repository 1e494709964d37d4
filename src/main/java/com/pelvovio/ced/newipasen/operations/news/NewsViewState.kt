/*
 * Parcelable sealed screen state with one case, News; every field has a default, so News() gives
 * an empty state that can be stored in a Bundle.
 */
package com.pelvovio.ced.newipasen.operations.news

import android.os.Parcelable
import com.pelvovio.ced.domain.operations.news.NewsViewedBusiness
import kotlinx.parcelize.Parcelize

sealed class NewsViewState: Parcelable {

    @Parcelize
    data class News(

        var news: NewsDataViewEntity = NewsDataViewEntity(),
        var newsViewed : NewsViewedBusiness = NewsViewedBusiness(),
        var currentNewsId: Int = 0,
        var newsIdsViewedInViewPager : MutableList<Int> = mutableListOf()

    ) : NewsViewState()


}
