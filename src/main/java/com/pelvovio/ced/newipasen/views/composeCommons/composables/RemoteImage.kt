/*
 * Loads an image from a URL asynchronously through Coil, sending the given token as a bearer
 * Authorization header, and fades it in once loaded. Solid color painters built from color
 * resources fill the space while loading and after a failure, and a preview renders it at a fixed
 * size inside the app theme.
 */
package com.pelvovio.ced.newipasen.views.composeCommons.composables

import androidx.annotation.ColorRes
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.pelvovio.ced.commons_ui.R
import com.pelvovio.ced.newipasen.views.composeCommons.theme.IPasenTheme

@Composable
fun RemoteImage(
    imageUrl: String,
    token: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    @ColorRes placeholderColor: Int = R.color.color_fg_surface_navigation_text,
    @ColorRes errorColor: Int = R.color.color_fg_surface_navigation_text,
    contentScale: ContentScale = ContentScale.FillBounds,
    alignment: Alignment = Alignment.CenterStart
) {
    val context = LocalContext.current
    // The request is built again each time this composable runs, using the current URL and token,
    // and crossfade animates the change from placeholder to loaded image.
    AsyncImage(
        model = ImageRequest.Builder(context)
            .data(imageUrl)
            .addHeader("Authorization", "Bearer $token")
            .crossfade(true)
            .build(),
        contentDescription = contentDescription,
        modifier = modifier,
        placeholder = ColorPainter(colorResource(id = placeholderColor)),
        error = ColorPainter(colorResource(id = errorColor)),
        alignment = alignment,
        contentScale = contentScale
    )
}

@PreviewMultiScreen
@Composable
private fun PreviewRemoteImage() {
    IPasenTheme {
        RemoteImage(
            imageUrl = "",
            token = "",
            modifier = Modifier.size(150.dp)
        )
    }
}
