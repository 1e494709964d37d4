/*
 * Drives the news screen by holding one mutable NewsViewState.News, recording viewed news ids
 * through SetNewsViewed and GetNewsViewed, and sending date labels and error transitions to the
 * view. getNews must run first, because every method that takes a position indexes
 * state.news.data. It selects position 0, marks that item viewed, and then fetches the viewed
 * list, which publishes the state. A failure from either use case becomes an error transition
 * followed by republishing the current state.
 */
package com.pelvovio.ced.newipasen.operations.news

import com.pelvovio.ced.commons.text.getDayOfMonth
import com.pelvovio.ced.commons.text.getFullMonthOfYear
import com.pelvovio.ced.commons.text.toDate
import com.pelvovio.ced.domain.operations.login.loadToken.LoadToken
import com.pelvovio.ced.domain.operations.news.GetNewsViewed
import com.pelvovio.ced.domain.operations.news.NewsError
import com.pelvovio.ced.domain.operations.news.NewsFailure
import com.pelvovio.ced.domain.operations.news.NewsViewedBusiness
import com.pelvovio.ced.domain.operations.news.SetNewsViewed
import com.pelvovio.ced.newipasen.base.BaseViewModel
import java.util.Locale

class NewsViewModel(
    val getNewsViewed: GetNewsViewed,
    val setNewsViewed: SetNewsViewed,
    val loadToken: LoadToken
) : BaseViewModel<NewsViewState, NewsViewTransition>() {

    /**
     * The state is taken from the current viewState if it is already a News state, and is created
     * new otherwise. From then on this same instance is changed and published again.
     */
    private val state by lazy {
        viewState.value as? NewsViewState.News ?: NewsViewState.News()
    }
    var token = ""

    fun getToken() {
        // Only a successful result replaces the token, so after a failure it keeps its previous
        // value.
        loadToken(Unit) { it.toRightValueOrNull()?.let{ token = it.token } }
    }

    fun getNews(news: NewsDataViewEntity) {
        state.news = news
        setCurrentNewsId(0)
        setCurrentNewsViewedInViewPager(0)
        setCurrentDate(0)
        setNewsViewed(state.currentNewsId)
        getNewsViewed()
    }

    fun getNewsViewed() {
        getNewsViewed(Unit) {
            it.fold({ failure ->
                if (failure is NewsFailure.Repository) viewTransition.value = NewsViewTransition.ShowGetNewsIdsViewedError
                handleError(failure)
            }, ::handleNewsViewedSuccess)
        }
    }

    private fun handleNewsViewedSuccess(newsViewedBusiness: NewsViewedBusiness) {
        state.newsViewed = newsViewedBusiness
        // Only the get path publishes the state. A set success just stores the result, and the
        // view sees it at the next publish.
        viewState.value = state
    }

    fun setNewsViewed(newsId: Int) {
        setNewsViewed(newsId) {
            it.fold({ failure ->
                if (failure is NewsFailure.Repository) viewTransition.value = NewsViewTransition.ShowSetNewsIdsViewedError
                handleError(failure)
            }, ::handleSetNewsIdsSuccess)
        }
    }

    private fun handleSetNewsIdsSuccess(newsViewedBusiness: NewsViewedBusiness) {
        state.newsViewed = newsViewedBusiness
    }

    private fun handleError(value: NewsFailure) {
        when (value) {
            is NewsFailure.Know -> {
                handleKnownError(value.error)
            }
            is NewsFailure.Repository -> viewState.value = state
        }
    }

    private fun handleKnownError(error: NewsError) {
        when(error){
            is NewsError.GetNewsError -> viewTransition.value = NewsViewTransition.ShowGetNewsIdsViewedError
            is NewsError.SetNewsError -> viewTransition.value = NewsViewTransition.ShowSetNewsIdsViewedError
        }
        viewState.value = state
    }

    fun setCurrentNewsId(position: Int){
        // The position must be within news.data, or the indexing throws.
        state.currentNewsId = state.news.data[position].idNews
    }

    fun setCurrentNewsViewedInViewPager(position: Int){
        // The contains check keeps the list free of duplicate ids.
        if (!state.newsIdsViewedInViewPager.contains(state.news.data[position].idNews))
            state.newsIdsViewedInViewPager.add(state.news.data[position].idNews)
    }

    fun setCurrentNewsViewed(){
        setNewsViewed(state.currentNewsId)
    }

    fun setCurrentNewsViewedViewPager(){
        // The request is skipped when setCurrentNewsViewedInViewPager has already added the
        // current id, so the order of these calls decides whether anything is sent.
        if (!state.newsIdsViewedInViewPager.contains(state.currentNewsId))
            setNewsViewed(state.currentNewsId)
    }

    fun setCurrentDate(position: Int) {
        val date = state.news.data[position].date.toDate()
        // When toDate returns null for a date it cannot parse, no transition is emitted and the
        // previous label stays.
        date?.let {
            // The label is the day and then the month capitalized for the default locale. For
            // example, a day of "5" and a month of "march" give "5 March".
            viewTransition.value = NewsViewTransition.SetDate(
                String.format("%s %s",
                    date.getDayOfMonth(),
                    date.getFullMonthOfYear()?.capitalize(Locale.getDefault())
                )
            )
        }
    }
}
