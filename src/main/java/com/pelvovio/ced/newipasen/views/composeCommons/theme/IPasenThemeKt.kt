/*
 * IPasenTheme provides the light palette and IPasenTypography through two static
 * CompositionLocals. Both locals throw by default, so theme reads work only beneath IPasenTheme.
 */
@file:JvmName("IPasenThemeKt")

package com.pelvovio.ced.newipasen.views.composeCommons.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf

// CompositionLocals
val LocalIPasenColors = staticCompositionLocalOf<IPasenColorPalette> {
    error("No IPasenColors provided")
}

val LocalIPasenTypography = staticCompositionLocalOf<IPasenTypography> {
    error("No IPasenTypography provided")
}

@Composable
fun IPasenTheme(
    content: @Composable () -> Unit
) {
    // Resolved again on every recomposition of this function, because it is not remembered.
    val palette = iPasenLightColors()

    CompositionLocalProvider(
        LocalIPasenColors     provides palette,
        LocalIPasenTypography provides IPasenTypography,
    ) {
        content()
    }
}
