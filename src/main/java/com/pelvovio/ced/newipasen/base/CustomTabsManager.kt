package com.pelvovio.ced.newipasen.base

import android.content.Context
import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import android.text.util.Linkify
import android.util.Patterns
import android.view.View
import android.webkit.URLUtil
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.text.HtmlCompat

/**
 * Gestión de las custom tabs para los enlaces del usuario
 */
class CustomTabsManager {

    companion object {

        /**
         * El tipo de codificación para las URLs
         */
        private const val ENCODING_TYPE = "UTF-8"

    }

    /**
     * Navega hacia el enlace que se le pasa como parametro dentro de una custom tab
     * @param context el contexto donde abrir el enlace
     * @param url la url a la que queremos ir
     */
    fun navigateToExternalUrlCustomTabs(context: Context, url: String) {
        // Any failure while launching is swallowed, so the click simply does nothing.
        try {
            val urlToLoad = validateUrl(url)
            val encodedUrl = Uri.encode(urlToLoad, ENCODING_TYPE)
            val decodeUrl = Uri.decode(encodedUrl)
            val uri = Uri.parse(decodeUrl)
            val customTabsIntent = CustomTabsIntent.Builder()
                .setShowTitle(true)
                .build()
            customTabsIntent.launchUrl(context, uri)
        } catch (e: Exception) {
            // No action
        }
    }

    /**
     * Se asegura de que la url esté correctamente formada
     * @param url la url a validar
     * @return la url válida
     */
    private fun validateUrl(url: String): String {
        var urlValidated = url
        if (!URLUtil.isNetworkUrl(url)) {
            urlValidated = "http://$urlValidated"
        }

        // An invalid URL is passed on as an empty string rather than rejected here.
        if (!URLUtil.isValidUrl(urlValidated)) {
            // no haremos nada
            urlValidated = ""
        }

        return urlValidated
    }

    /**
     * Proporciona los links a un elemento TextView
     * @param context el contexto del componente
     * @param text el textView
     * @param htmlString el texto donde buscaremos si tiene un link
     */
    fun setUpTextViewWithCustomTabs(context: Context, text: TextView, htmlString: String) {
        val sequence = HtmlCompat.fromHtml(
            htmlString,
            HtmlCompat.FROM_HTML_MODE_COMPACT
        )
        val strBuilder = SpannableStringBuilder(sequence)
        val urls = strBuilder.getSpans(0, sequence.length, URLSpan::class.java)
        // Bare URLs are only linked when the HTML has no anchors, so in mixed text only the
        // anchors become clickable.
        if (urls.isNotEmpty()) {
            for (span in urls) {
                openLinkFromHtmlWithCustomTabs(context, strBuilder, span)
            }
        } else {
            openLinkFromStringWithCustomTabs(strBuilder, context)
        }
        text.text = strBuilder
        // ClickableSpan.onClick only fires with a movement method such as LinkMovementMethod.
        text.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Añade el link de un elemento html a un TextView
     * @param context el contexto del componente
     * @param strBuilder el texto donde buscaremos si tiene un link
     * @param span la url que vamos a cargar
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
        // The new span reuses the URLSpan's range and flags. The URLSpan is then removed, so a
        // click only runs the custom tab handler and not the URLSpan's own handler.
        strBuilder.setSpan(clickable, start, end, flags)
        strBuilder.removeSpan(span)
    }

    /**
     * Añade el link que pueda tener un texto a un elemento TextView
     * @param strBuilder el texto donde buscaremos si tiene un link
     * @param context
     */
    private fun openLinkFromStringWithCustomTabs(
        strBuilder: SpannableStringBuilder,
        context: Context
    ) {
        val urlRegex = Patterns.WEB_URL
        val matches = urlRegex.toRegex().findAll(strBuilder)
        matches.forEach { findings ->

            val url = findings.value
            val start = findings.range.first
            // range.last is inclusive and a span end is exclusive. A match over 4..10 needs end
            // 11.
            val end = findings.range.last + 1
            val clickable = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    navigateToExternalUrlCustomTabs(context, url)
                }
            }
            strBuilder.setSpan(clickable, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            val colorStyle = UnderlineSpan()
            strBuilder.setSpan(colorStyle, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * Añade el link que pueda tener un texto a un elemento TextView
     * @param context
     * @param textView el textView
     * @param htmlString la url que queremos que tenga
     */
    fun setHyperLinkFromStringResourceWithCustomTabs(
        context: Context,
        textView: TextView,
        htmlString: String
    ) {
        Linkify.addLinks(textView, Linkify.WEB_URLS)
        // Any click on the view opens htmlString, whatever text Linkify matched.
        textView.setOnClickListener {
            navigateToExternalUrlCustomTabs(context, htmlString)
        }
    }

    /**
     * Al hacer una llamada a una URL en un webview la abrimos en un custom tab
     */
    inner class CustomTabsViewClient : WebViewClient() {

        /**
         * Returning true stops the WebView from loading every URL, same-site ones included; each
         * one opens in a custom tab instead.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            navigateToExternalUrlCustomTabs(view.context, url)
            return true
        }
    }

}
