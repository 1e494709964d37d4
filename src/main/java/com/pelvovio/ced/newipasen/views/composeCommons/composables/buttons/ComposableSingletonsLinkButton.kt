/*
 * Holds a reusable preview lambda that renders LinkButton, passing the test_url string resource as
 * its text.
 */
package com.pelvovio.ced.newipasen.views.composeCommons.composables.buttons

import androidx.compose.runtime.Composable

import com.pelvovio.ced.commons_ui.R

@Suppress("TestFunctionName")
internal object ComposableSingletonsLinkButton {

    val linkButtonPreviewContent: @Composable () -> Unit =
        { LinkButton(text = R.string.test_url) }
}
