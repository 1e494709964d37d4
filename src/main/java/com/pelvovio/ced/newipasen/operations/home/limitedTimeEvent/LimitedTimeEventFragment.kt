/*
 * Shows a limited-time event's details full screen, using the event passed as a navigation
 * argument. onCreateView inflates the binding, and onViewCreated then hides the main activity's
 * menu and sets the toolbar title and back arrow. It also configures a WebView with JavaScript
 * enabled and loads the event's detail HTML after getStyledHtmlContent styles it. The back arrow
 * pops the navigation back stack.
 */
package com.pelvovio.ced.newipasen.operations.home.limitedTimeEvent

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.pelvovio.ced.commons_android.view.show
import com.pelvovio.ced.newipasen.MainActivity
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.base.CustomTabsManager
import com.pelvovio.ced.newipasen.databinding.LimitedTimeWebviewFragmentBinding
import com.pelvovio.ced.newipasen.utils.getStyledHtmlContent

class LimitedTimeEventFragment : Fragment() {

    /**
     * Assigned in onCreateView; any access before that throws.
     */
    private lateinit var binding: LimitedTimeWebviewFragmentBinding

    /**
     * Parsed lazily from the fragment arguments on first access; a missing or null event throws
     * there.
     */
    private val args by navArgs<LimitedTimeEventFragmentArgs>()

    private fun getMainActivity(): MainActivity? {
        return activity as? MainActivity
    }

    @Suppress("DEPRECATION")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LimitedTimeWebviewFragmentBinding.inflate(inflater, container, false)

        return binding.root
    }

    @Suppress("DEPRECATION")
    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the host is some other activity, its menu is left as it is.
        if (requireActivity() is MainActivity) {
            getMainActivity()?.hideMenu()
        }

        // Toolbar
        val toolbarBinding = binding.toolbarView
        binding.toolbarView.toolbar.backgroundTintList = ColorStateList.valueOf(
            ContextCompat.getColor(requireContext(), R.color.NavvarBackgroundColor))

        toolbarBinding.tvTitle.text = args.event.title
        toolbarBinding.ivArrow.show()

        // WebView
        val webView = binding.webView
        // Uses the same color resource as the toolbar tint, so page and toolbar match.
        webView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.NavvarBackgroundColor))
        webView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
        webView.settings.javaScriptEnabled = true
        webView.settings.setJavaScriptCanOpenWindowsAutomatically(true)
        webView.isHorizontalScrollBarEnabled = false
        webView.isVerticalScrollBarEnabled = false
        // Decides how URLs loaded from inside the page are handled, instead of the WebView's
        // default behavior.
        webView.webViewClient = CustomTabsManager().CustomTabsViewClient()

        // A null detail becomes an empty string, so styling always receives text.
        val styledHtml = getStyledHtmlContent(requireContext(), args.event.detail ?: "")

        Log.d("DarkModeFix", "content: ${args.event.detail}")
        Log.d("DarkModeFix", "styledHtml: $styledHtml")


        // The explicit text/html type and UTF-8 encoding make the styled markup decode correctly,
        // including non-ASCII characters.
        webView.loadDataWithBaseURL("", styledHtml, "text/html", "UTF-8", "")


        // Runs after binding is set up, since the listener is attached to the toolbar arrow.
        initListeners()
    }

    private fun initListeners() {
        binding.toolbarView.ivArrow.setOnClickListener {
            findNavController().popBackStack()
        }
    }
}
