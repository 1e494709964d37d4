/*
 * Keeps the selected news item in a single HomeNewsDetailState and publishes it through viewState
 * for the fragment.
 */
package com.pelvovio.ced.newipasen.operations.home.newsSection

import com.pelvovio.ced.newipasen.base.BaseViewModel
import com.pelvovio.ced.newipasen.operations.home.HomeNewsViewEntity

class HomeNewsDetailViewModel : BaseViewModel<HomeNewsDetailViewState, Void>() {

    /**
     * Reuses a HomeNewsDetailState already in viewState and otherwise creates an empty one. It is
     * built on first access.
     */
    private val state: HomeNewsDetailViewState.HomeNewsDetailState by lazy {
        viewState.value
            ?.takeIf { it is HomeNewsDetailViewState.HomeNewsDetailState }
            ?.let { it as HomeNewsDetailViewState.HomeNewsDetailState }
            ?: HomeNewsDetailViewState.HomeNewsDetailState()
    }

    fun getNewsDetail(newsDetail: HomeNewsViewEntity) {
        state.newsDetail = newsDetail
        // The same instance is changed and posted again on each call.
        viewState.value = state
    }
}
