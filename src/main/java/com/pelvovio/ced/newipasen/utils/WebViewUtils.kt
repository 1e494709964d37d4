/*
 * Wraps an HTML fragment in a full page whose body, div, link and bold colours come from colour
 * resources, turning themed values into CSS hex strings.
 */
package com.pelvovio.ced.newipasen.utils

import android.content.Context
import androidx.core.content.ContextCompat
import com.pelvovio.ced.newipasen.R

fun getStyledHtmlContent(context: Context, content: String): String {
    val backgroundColor = getColorHex(context, R.color.WebViewBackgroundColor)
    val DivBackgroundColor = getColorHex(context, R.color.WebViewDivBackgroundColor)
    val textColor = getColorHex(context, R.color.WebViewTextColor)

    // content is inserted verbatim, so any markup in it renders; !important lets the div colours
    // override inline styles inside that content.
    return """
        <html>
        <head>
            <meta name="viewport" content="width=device-width, initial-scale=1.0">
            <style>
                body {
                    background-color: $backgroundColor;
                    color: $textColor;
                    font-family: sans-serif;
                    padding: 16px;
                }
                div {
                    background-color: $DivBackgroundColor !important;
                    color: $textColor !important;
                    font-family: sans-serif;
                    padding: 16px;
                }
                a { color: ${getColorHex(context, R.color.WebViewLinkTextColor)}; }
                strong { color: $textColor; }
            </style>
        </head>
        <body>
            $content
        </body>
        </html>
    """.trimIndent()
}

private fun getColorHex(context: Context, colorRes: Int): String {
    val color = ContextCompat.getColor(context, colorRes)
    // Masking drops the alpha byte, which CSS #RRGGBB has no room for: 0x80FF0000 gives "#FF0000",
    // and %06X zero-pads so 0x0000FF gives "#0000FF".
    return String.format("#%06X", 0xFFFFFF and color)
}
