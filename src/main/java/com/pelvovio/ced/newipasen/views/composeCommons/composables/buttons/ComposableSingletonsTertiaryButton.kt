package com.pelvovio.ced.newipasen.views.composeCommons.composables.buttons

import androidx.compose.runtime.Composable

@Suppress("TestFunctionName")
internal object ComposableSingletonsTertiaryButton {

    /**
     * Shared composable showing a TertiaryButton labelled "Botón Base" with multi-language on.
     */
    val lambda1165541144: @Composable () -> Unit =
        { TertiaryButton(buttonLabel = "Botón Base") }
}
