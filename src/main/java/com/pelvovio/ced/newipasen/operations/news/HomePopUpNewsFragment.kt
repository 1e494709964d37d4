/*
 * Shows one news item as a detail page, reusing the wall detail layout. newIntance stores the item
 * and an access token in the fragment's arguments, and the news and token properties read them
 * back each time they are used. onCreateView inflates the binding. onViewCreated then hides the
 * wall-only sections, fills in the title and date, and loads an HTML page built by getHtmlContent
 * into the WebView. It also requests the item's image through Coil, sending the token as a bearer
 * header. getFullDate builds the date caption by parsing the item's date string once for each
 * part.
 */
package com.pelvovio.ced.newipasen.operations.news

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import coil.imageLoader
import coil.request.CachePolicy
import coil.request.ImageRequest

import com.pelvovio.ced.commons.text.getDayOfMonth
import com.pelvovio.ced.commons.text.getFullMonthOfYear
import com.pelvovio.ced.commons.text.getYearOfDate
import com.pelvovio.ced.commons.text.toDate
import com.pelvovio.ced.commons_android.view.hide
import com.pelvovio.ced.commons_android.view.invisibilize
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.base.CustomTabsManager
import com.pelvovio.ced.newipasen.databinding.WallDetailFragmentBinding

import java.util.Locale

class HomePopUpNewsFragment : Fragment() {

    /**
     * Set in onCreateView; onViewCreated and getHtmlContent read it, so they must only run after
     * the view is inflated.
     */
    private lateinit var binding: WallDetailFragmentBinding

    // This page's own item and token, as newIntance put them in its arguments.
    @Suppress("DEPRECATION")
    private val news get() = arguments?.getParcelable<NewsViewEntity>(ARG_NEWS)
    private val token get() = arguments?.getString(ARG_TOKEN)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = WallDetailFragmentBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {

            rvTags.visibility = View.GONE

            toolbarContainerWall.hide()

            // Wall detail sections that news items don't use
            tvDetailAuthor.visibility = View.GONE
            tvDetailAuthorDescription.visibility = View.GONE
            cvDetailAuthor.visibility = View.GONE
            tvGalleryTitle.visibility = View.GONE
            rvGallery.visibility = View.GONE
            btnDownloadGallery.visibility = View.GONE

            itemWallFileAttached.invisibilize()

            tvWallDetailTitle.text = news?.title
            tvWallDetailDate.text = getFullDate()
            wvWall.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
            wvWall.settings.javaScriptEnabled = true
            wvWall.settings.javaScriptCanOpenWindowsAutomatically = true
            wvWall.isHorizontalScrollBarEnabled = false
            wvWall.isVerticalScrollBarEnabled = false
            wvWall.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.NavvarBackgroundColor))
            val customTabsManager = CustomTabsManager()
            // Navigation inside the WebView is handled by the client that CustomTabsManager
            // provides, not by the default WebView handling.
            wvWall.webViewClient = customTabsManager.CustomTabsViewClient()
            // The page is loaded from a string rather than fetched, and the item's detail markup
            // is placed in the body as it is.
            wvWall.loadDataWithBaseURL("", getHtmlContent(), "text/html", "UTF-8", "")

            // Image
            ivDetailImage.run {
                val imageBaseUrl = news?.image
                val imageLoader = context.imageLoader
                val request = ImageRequest.Builder(context)
                    .data(imageBaseUrl)
                    .target(this)
                // The Authorization header is added only when a token is present; with a null
                // token the image is requested without it.
                token?.let {
                    request.addHeader("Authorization", "Bearer $it")
                }
                // If the image fails to load, the wall preview drawable is shown in its place.
                request.error(R.drawable.ic_wall_preview)
                request.memoryCachePolicy(CachePolicy.ENABLED)
                // enqueue returns at once; Coil loads the image in the background and sets it on
                // ivDetailImage, the target given above.
                imageLoader.enqueue(request.build())
            }
        }
    }

    /**
     * HtmlContent that will be shown in the webView
     */
    private fun getHtmlContent(): String {
        // Masking with 0xFFFFFF drops the alpha byte so the color fits the CSS #RRGGBB form; for
        // example, 0xFF336699 becomes #336699.
        val textColor = String.format(
            "#%06X",
            0xFFFFFF and ContextCompat.getColor(binding.root.context, R.color.QuickActionsTextColor)
        )
        // trimIndent strips the shared leading indentation, and a null detail gives an empty body.
        return """
                <html>
                    <head>
                        <style>
                            body { color: $textColor }
                        </style>
                    </head>
                    <body>
                        ${news?.detail ?: ""}
                    </body>
                </html>
            """.trimIndent()
    }

    private fun getFullDate(): String {
        // Each part parses the date again. If news, its date or the parse is null, that part is
        // null and String.format writes it as the text null.
        val day = news
            ?.date
            ?.toDate()
            ?.getDayOfMonth()

        val month = news
            ?.date
            ?.toDate()
            ?.getFullMonthOfYear()
            ?.capitalize(Locale.getDefault())

        val year = news
            ?.date
            ?.toDate()
            ?.getYearOfDate()

        // The result is the day, a space, the month, the word de, then the year.
        return  "%s %s de %s".format(
            day,
            month,
            year
        )
    }

    companion object {
        private const val ARG_NEWS = "arg_news"
        private const val ARG_TOKEN = "arg_token"

        /**
         * The item and token go in the page's own arguments, so each page, and a page the system
         * re-creates, shows its own item.
         */
        fun newIntance(news: NewsViewEntity, token: String): HomePopUpNewsFragment {
            val fragment = HomePopUpNewsFragment()
            fragment.arguments = Bundle().apply {
                putParcelable(ARG_NEWS, news)
                putString(ARG_TOKEN, token)
            }
            return fragment
        }
    }
}
