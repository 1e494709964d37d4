/*
 * Holds a reusable preview lambda that renders TertiaryButton with a fixed sample label and
 * default arguments.
 */
package com.pelvovio.ced.newipasen.views.composeCommons.composables.buttons

import androidx.compose.runtime.Composable

@Suppress("TestFunctionName")
internal object ComposableSingletonsTertiaryButton {

    val tertiaryButtonPreviewContent: @Composable () -> Unit =
        { TertiaryButton(buttonLabel = "Botón Base") }
}
