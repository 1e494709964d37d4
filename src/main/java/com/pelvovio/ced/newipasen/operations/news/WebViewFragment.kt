/*
 * Shows one news item in a WebView. The factory puts the entity in the fragment's arguments, and
 * the news getter reads it back on each access. onCreateView must run first because it sets the
 * binding that onViewCreated uses. onViewCreated then builds a small HTML page from the escaped
 * title and the detail, and loads it.
 */
package com.pelvovio.ced.newipasen.operations.news

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.fragment.app.Fragment
import com.pelvovio.ced.newipasen.databinding.WebviewFragmentBinding

class WebViewFragment : Fragment() {

    private lateinit var binding: WebviewFragmentBinding

    companion object {
        private const val ARG_NEWS = "arg_news"

        /**
         * The entity goes in the fragment's own arguments; onViewCreated shows the one this
         * instance was made with.
         */
        fun newIntance(news: NewsViewEntity): WebViewFragment {
            val fragment = WebViewFragment()
            fragment.arguments = Bundle().apply { putParcelable(ARG_NEWS, news) }
            return fragment
        }
    }

    /**
     * Null when the fragment has no arguments or no entry under ARG_NEWS.
     */
    @Suppress("DEPRECATION")
    private val news get() = arguments?.getParcelable<NewsViewEntity>(ARG_NEWS)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = WebviewFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val myWebView: WebView = binding.webView
        myWebView.settings?.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
        myWebView.settings?.javaScriptEnabled = true
        myWebView.settings?.javaScriptCanOpenWindowsAutomatically = true
        myWebView.isHorizontalScrollBarEnabled = false
        myWebView.isVerticalScrollBarEnabled = false
        // The title is HTML-escaped, so title a<b shows as text via a&lt;b, while detail is
        // inserted as markup. When news is null, the safe call with toString gives the text null.
        val text = "<h3><b>" + TextUtils.htmlEncode(news?.title.toString()) + "</b></h3> " + news?.detail
        myWebView.loadDataWithBaseURL("", text, "text/html", "UTF-8", "")
    }
}
