/*
 * Holds a reusable preview lambda that renders SecondaryButton with a fixed sample label and
 * default arguments.
 */
package com.pelvovio.ced.newipasen.views.composeCommons.composables.buttons

import androidx.compose.runtime.Composable

@Suppress("TestFunctionName")
internal object ComposableSingletonsSecondaryButton {

    val secondaryButtonPreviewContent: @Composable () -> Unit =
        { SecondaryButton(buttonLabel = "Botón Base") }
}
