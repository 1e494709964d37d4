/*
 * Shows one news item in detail. The entity comes in through navigation args and is handed to the
 * view model in initViews. The view model's state is rendered in manageState, which writes the
 * date label and loads an HTML page built from the title and body into a WebView. No transitions
 * are used, so the second type parameter is Void.
 */
package com.pelvovio.ced.newipasen.operations.home.newsSection

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.base.BaseFragment
import com.pelvovio.ced.newipasen.databinding.HomeNewsDetailFragmentBinding
import com.pelvovio.ced.newipasen.operations.home.HomeNewsViewEntity
import org.koin.androidx.viewmodel.ext.android.viewModel

class HomeNewsDetailFragment : BaseFragment<HomeNewsDetailViewState, Void>() {

    override val viewModel by viewModel<HomeNewsDetailViewModel>()
    private val args by navArgs<HomeNewsDetailFragmentArgs>()
    /**
     * Casts the base class's _binding to this layout's type, so it only works while that field
     * holds the binding made in getViewBinding.
     */
    private val binding: HomeNewsDetailFragmentBinding
        get() = _binding as HomeNewsDetailFragmentBinding

    override fun getViewBinding(container: ViewGroup?): ViewBinding =
        HomeNewsDetailFragmentBinding.inflate(layoutInflater, container, false)

    override fun initViews() {
        analyticsManager.trackScreen("ipasen:noticias:detalle", "ep_section_s2")

        showGenericToolbarBackArrow(binding.genericToolbar.ivArrow)
        binding.genericToolbar.tvTitle.text = getString(R.string.news)

        hideMenu()

        // Runs after the toolbar is set up; the state it publishes is what manageState later
        // renders.
        viewModel.getNewsDetail(args.newsDetail)
    }

    override fun initListeners() {}

    override fun manageState(state: HomeNewsDetailViewState) {
        when (state) {
            is HomeNewsDetailViewState.HomeNewsDetailState -> {
                // The default state has a null newsDetail, and in that case nothing is rendered.
                state.newsDetail?.let {
                    renderNewsDetail(it)
                }
            }
        }
    }

    override fun manageTransition(transition: Void) {}

    @SuppressLint("SetJavaScriptEnabled")
    private fun renderNewsDetail(homeNewsViewEntity: HomeNewsViewEntity) {
        binding.tvDate.text = homeNewsViewEntity.date

        binding.wvNews.apply {
            // Ajuste de tamaño en caracteres
            settings?.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING

            // Activación de javaScript
            settings?.javaScriptEnabled = true

            // Activación de popUp
            settings?.javaScriptCanOpenWindowsAutomatically = true

            // Quitamos los scroll de la web view.
            isHorizontalScrollBarEnabled = false
            isVerticalScrollBarEnabled = false
            scrollBarStyle = WebView.SCROLLBARS_INSIDE_OVERLAY

            // The title is escaped with htmlEncode, so "A & B" becomes "A &amp; B", while detail
            // is inserted as-is so its own markup renders. An empty string is passed for both the
            // base URL and the history URL.
            loadDataWithBaseURL(
                "",
                "<body style=\"margin: 0; padding: 0\"><h3><b>${TextUtils.htmlEncode(homeNewsViewEntity.title)}</h3></b>" +
                        homeNewsViewEntity.detail +
                        "</body>",
                "text/html",
                "UTF-8",
                ""
            )
        }
    }
}
