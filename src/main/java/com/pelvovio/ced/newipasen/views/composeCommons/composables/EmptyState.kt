/*
 * Shows a drawable resource centered inside a box that the caller's modifier sizes, scaled to fit
 * without cropping, plus a themed preview of the default empty-state drawable.
 */
package com.pelvovio.ced.newipasen.views.composeCommons.composables

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

import com.pelvovio.ced.commons_ui.R
import com.pelvovio.ced.newipasen.views.composeCommons.theme.IPasenTheme

@Composable
fun EmptyState(@DrawableRes resId: Int, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // A null contentDescription makes accessibility services treat the image as decorative,
        // and Fit keeps the whole drawable visible at its own aspect ratio.
        Image(
            painter = painterResource(resId),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Fit
        )
    }
}

@PreviewMultiScreen
@Composable
private fun PreviewsEmptyState() {
    IPasenTheme {
        EmptyState(resId = R.drawable.ic_empty_state)
    }
}
