/*
 * Shows the news items from the navigation arguments as swipeable pages with dot indicators.
 * initViews records the screen, hides the menu and asks the view model for the news. When a News
 * state arrives, renderNews builds a NewsAdapter with the view model's token and attaches it to
 * the pager. Each page selection reports the position to the view model, and the close button pops
 * the fragment.
 */
package com.pelvovio.ced.newipasen.operations.news

import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2

import com.pelvovio.ced.commons_android.view.setupWithViewPager2
import com.pelvovio.ced.newipasen.base.BaseFragment
import com.pelvovio.ced.newipasen.databinding.NewsFragmentBinding

import org.koin.androidx.viewmodel.ext.android.viewModel

class NewsFragment : BaseFragment<NewsViewState, NewsViewTransition>() {

    override val viewModel: NewsViewModel by viewModel()

    private lateinit var adapter: NewsAdapter

    private val binding: NewsFragmentBinding
        get() = _binding as NewsFragmentBinding

    private val args: NewsFragmentArgs by navArgs()

    override fun getViewBinding(container: ViewGroup?): NewsFragmentBinding {
       return NewsFragmentBinding.inflate(layoutInflater, container, false)
    }

    override fun initViews() {
        analyticsManager.trackScreen(
            "ipasen:noticias",
            "ep_section_s2"
        )
        hideMenu()
        viewModel.token
        viewModel.getNews(args.news)
    }

    override fun manageState(state: NewsViewState) {
        when (state) {
            is NewsViewState.News -> renderNews(state.news)
        }
    }

    private fun renderNews(news: NewsDataViewEntity) {
        adapter = NewsAdapter(this, news, viewModel.token)
        binding.run {
            // The dot indicator is hidden only when there is exactly one item; with any other
            // count it keeps its current visibility.
            if (news.data.size == 1) {
                tabDots.visibility = View.GONE
            }
            vpNews.adapter = adapter
            // On every page change the position goes to the view model through these four setters,
            // called in this order.
            vpNews.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    viewModel.setCurrentNewsId(position)
                    viewModel.setCurrentNewsViewedViewPager()
                    viewModel.setCurrentNewsViewedInViewPager(position)
                    viewModel.setCurrentDate(position)
                }
            })
            tabDots.setupWithViewPager2(vpNews)
        }
    }

    override fun manageTransition(transition: NewsViewTransition) {
    }

    override fun initListeners() {
        binding.run {
            ivClose.setOnClickListener {
                popFragment()
            }
        }
    }
}
