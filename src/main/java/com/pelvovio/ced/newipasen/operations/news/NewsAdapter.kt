package com.pelvovio.ced.newipasen.operations.news

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * One page per news item, and every page gets the same token.
 */
class NewsAdapter(fm: Fragment, val news: NewsDataViewEntity, val token: String) : FragmentStateAdapter(fm) {

    override fun getItemCount(): Int = news.data.size

    /**
     * Each page gets its own news item and the token in its arguments.
     */
    override fun createFragment(position: Int): Fragment = HomePopUpNewsFragment.newIntance(news.data[position], token)

}
