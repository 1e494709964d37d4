package com.pelvovio.ced.commons_android.view

import android.content.Context
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import android.util.Patterns
import android.view.View
import android.webkit.URLUtil
import android.widget.TextView
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.text.HtmlCompat

class CustomTabsManager {
    companion object {
        private const val ENCODING_TYPE = "UTF-8"
        private const val PARSED_LINE_BREAK = "<br/>"
    }

    /*****************************************************************************
    APERTURA EN CUSTOM TABS UN ENLACE
     *****************************************************************************/
    /**
     * Abre el enlace en un custom tabs
     *
     * @param context  This is the Activity or Application
     * @param url      URL
     */
    fun navigateToExternalUrlCustomTabs(context: Context, url: String) {
        // Any exception, such as no app being able to open the link, is caught, and nothing opens.
        try {
            val encodedUrl = Uri.encode(validateUrl(url), ENCODING_TYPE)
            val decodedUrl = Uri.decode(encodedUrl)
            val parsedUrl = Uri.parse(decodedUrl)

            val intent = CustomTabsIntent.Builder()
                .setShowTitle(true)
                .build()
            intent.launchUrl(context, parsedUrl)
        } catch (e: Exception) {
        }
    }


    private fun validateUrl(strUrl: String): String {
        var formattedUrl: String = strUrl

        if (!URLUtil.isNetworkUrl(formattedUrl)) {
            formattedUrl = "http://$formattedUrl"
        }
        // Anything that is still not a valid URL becomes an empty string.
        if (!URLUtil.isValidUrl(formattedUrl)) {
            formattedUrl = ""
        }
        return formattedUrl
    }

    /*****************************************************************************
    SPANNABLE TEXTVIEW (+ CUSTOMTABS IMPLICIT INTENT)
     *****************************************************************************/
    /**
     * Set up the text view adding custom tabs intents
     *
     * @param context  Application or Activity
     * @param text     Target TextView
     * @param htmlString String to parse into the TextView
     */
    fun setUpTextViewWithCustomTabs(
        context: Context,
        text: TextView,
        htmlString: String
    ) {
        //Parses each run of two or more line breaks into one line break tag per line break
        val parsedHtmlBreaks = htmlString.replace(
            "\n{2,}".toRegex()
        ) { matchResult -> PARSED_LINE_BREAK.repeat(matchResult.value.length) }
        // Turns <br> and </br>, in any case, into <br/>. A single newline is left alone and is
        // treated as whitespace by the HTML parser. For example "a\n\nb<BR>c" becomes
        // "a<br/><br/>b<br/>c".
        val parsedHtmlString =
            parsedHtmlBreaks.replace("</?br>".toRegex(RegexOption.IGNORE_CASE), PARSED_LINE_BREAK)

        // These flags end paragraphs, headings and list items with a single line break instead of
        // a blank line.
        val htmlSpan = HtmlCompat.fromHtml(
            parsedHtmlString,
            HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH or
                HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_HEADING or
                HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM
        )
        // Mutable copy so spans can be swapped while the text stays the same.
        val strBuilder = SpannableStringBuilder(htmlSpan)
        val urls = strBuilder.getSpans(0, htmlSpan.length, URLSpan::class.java)

        // Raw URLs in the text are linked only when the HTML contains no anchors at all.
        if (urls.isNotEmpty()) {
            for (span in urls) {
                openLinkFromHtmlWithCustomTabs(context, strBuilder, span)
            }
        } else {
            openLinkFromStringWithCustomTabs(strBuilder, context)
        }

        text.text = strBuilder
        // Without LinkMovementMethod, taps would not reach the ClickableSpan onClick.
        text.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Utility method that takes as input a link (already in form of URLSpan) and opens it in custom tabs
     *
     * @param context    This is the Activity or Application
     * @param strBuilder SpannableStringBuilder used to find the link in it
     * @param span       LINK that should be open in custom tabs
     */
    private fun openLinkFromHtmlWithCustomTabs(
        context: Context,
        strBuilder: SpannableStringBuilder,
        span: URLSpan
    ) {
        val start = strBuilder.getSpanStart(span)
        val end = strBuilder.getSpanEnd(span)
        val flags = strBuilder.getSpanFlags(span)

        val clickable = object : ClickableSpan() {
            override fun onClick(view: View) {
                navigateToExternalUrlCustomTabs(context, span.url)
            }
        }

        // Start, end and flags are read before the URLSpan is removed. The ClickableSpan then
        // covers the same range, so a tap opens a custom tab.
        strBuilder.setSpan(clickable, start, end, flags)
        strBuilder.removeSpan(span)
    }

    /**
     * Utility method that checks any existing links (in String format) in a SpannableStringBuilder and opens them in custom tabs
     *
     * @param strBuilder SpannableStringBuilder used to find the link(s) in it
     * @param context    This is the Activity or Application
     */
    private fun openLinkFromStringWithCustomTabs(
        strBuilder: SpannableStringBuilder,
        context: Context
    ) {
        val matcher = Patterns.WEB_URL.toRegex().findAll(strBuilder)
        matcher.forEach {
            val url = it.value
            val linkStartPosition = it.range.first
            // Regex ranges are inclusive but setSpan ends are exclusive, hence the +1. For
            // example, a match at 4..10 is spanned from 4 to 11.
            val linkEndPosition = it.range.last + 1

            strBuilder.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        navigateToExternalUrlCustomTabs(context, url)
                    }
                },
                linkStartPosition,
                linkEndPosition,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            strBuilder.setSpan(
                UnderlineSpan(),
                linkStartPosition,
                linkEndPosition,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
}
