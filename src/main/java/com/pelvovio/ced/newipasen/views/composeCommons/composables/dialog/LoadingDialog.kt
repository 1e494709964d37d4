/*
 * Shows a blocking modal overlay while work is in progress. LoadingDialog decides whether a
 * platform dialog exists at all, and LoadingDialogContent fills it with a translucent black scrim
 * and a themed rounded card centred on it. Back presses and outside taps cannot close it, so a
 * caller removes it only by passing visible = false on a later recomposition. The preview renders
 * the visible state inside IPasenTheme.
 */
package com.pelvovio.ced.newipasen.views.composeCommons.composables.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.pelvovio.ced.newipasen.views.composeCommons.theme.IPasenDimensions
import com.pelvovio.ced.newipasen.views.composeCommons.theme.IPasenTheme

@Composable
fun LoadingDialog(visible: Boolean) {
    // Returning before Dialog leaves nothing in composition, so the overlay disappears on the
    // first recomposition with visible false.
    if (!visible) return

    // Turning off usePlatformDefaultWidth lets the content's fillMaxSize cover the whole window
    // instead of the platform's narrower default dialog width.
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false
        )
    ) {
        LoadingDialogContent()
    }
}

@Composable
fun LoadingDialogContent() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.45f)),
        contentAlignment = Alignment.Center
    ) {
        Surface(
            shape = RoundedCornerShape(IPasenDimensions.Radius.large),
            color = IPasenTheme.colors.surface.card,
            tonalElevation = IPasenDimensions.Elevation.medium
        ) {
        }
    }
}

@Preview(showBackground = true, widthDp = 360, heightDp = 640)
@Composable
private fun PreviewLoadingDialog() {
    IPasenTheme {
        LoadingDialog(visible = true)
    }
}
