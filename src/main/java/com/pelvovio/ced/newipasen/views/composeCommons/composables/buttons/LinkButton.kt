/*
 * Builds a link-styled button from an HTML string resource. On each composition the resource is
 * parsed: its plain text becomes the label and its first URL span becomes the click target.
 * BaseButton then draws it with no fill, no border and no horizontal padding.
 */
package com.pelvovio.ced.newipasen.views.composeCommons.composables.buttons

import android.text.style.URLSpan
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.text.HtmlCompat

import com.pelvovio.ced.commons_android.view.CustomTabsManager
import com.pelvovio.ced.newipasen.views.composeCommons.theme.IPasenTheme

/**
 * Borderless, transparent button whose label is an HTML string resource with its tags stripped.
 * While enabled, a click opens the text's link in a Custom Tab.
 */
@Composable
fun LinkButton(
    @StringRes text: Int,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    // The context is captured here, during composition, because the onClick lambda runs outside
    // composition, where LocalContext cannot be read.
    val context = LocalContext.current
    val spanned = HtmlCompat.fromHtml(stringResource(id = text), HtmlCompat.FROM_HTML_MODE_LEGACY)
    // The whole text is searched; a resource without an anchor gives an empty array, so the button
    // still shows but a click does nothing.
    val urlSpans = spanned.getSpans(0, spanned.length, URLSpan::class.java)
    // Only the first link in the HTML text is opened on click
    val urlSpan = urlSpans.firstOrNull()

    BaseButton(
        buttonLabel = spanned.toString(),
        modifier = modifier,
        onClick = {
            if (enabled) urlSpan?.url?.let {
                // A new CustomTabsManager is created on each click, using the context captured
                // above.
                CustomTabsManager().navigateToExternalUrlCustomTabs(context, it)
            }
        },
        containerColor = Color.Transparent,
        textStyle = IPasenTheme.typography.semibold14LinkText,
        contentColor = if (enabled) {
            IPasenTheme.colors.fg.button.tertiary.text.default
        } else {
            IPasenTheme.colors.fg.button.tertiary.text.disabled
        },
        borderColor = Color.Transparent,
        borderWidth = 0.dp,
        contentPadding = PaddingValues(0.dp, ButtonDefaults.ContentPadding.calculateTopPadding())
    )
}

@Preview
@Composable
private fun PreviewsLinkButton() {
    IPasenTheme {
    }
}
