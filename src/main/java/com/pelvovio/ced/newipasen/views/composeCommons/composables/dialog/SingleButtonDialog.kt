/*
 * Shows a modal Compose dialog with an icon, an optional title and message, and one full-width
 * button. SingleButtonDialog decides whether anything is shown and wraps SingleButtonDialogContent
 * in a Dialog that ignores back presses and taps outside. Tapping the button calls onDismiss, so
 * the caller must set isVisible to false there or the dialog stays on screen. The content treats
 * blank strings as absent and falls back to a default button label.
 */
package com.pelvovio.ced.newipasen.views.composeCommons.composables.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.pelvovio.ced.commons_ui.R
import com.pelvovio.ced.newipasen.views.composeCommons.theme.IPasenDimensions
import com.pelvovio.ced.newipasen.views.composeCommons.theme.IPasenTheme
import com.pelvovio.ced.newiseneca.presentation.views.composables.buttons.PrimaryButton

/**
 * Visibility is owned by the caller; this composable keeps no state of its own.
 */
@Composable
fun SingleButtonDialog(
    isVisible: Boolean,
    title: String? = null,
    message: String? = null,
    buttonText: String = "",
    onDismiss: () -> Unit,
    iconRes: Int = R.drawable.ic_warning_orange
) {
    // When hidden, nothing is emitted at all, so the Dialog window leaves composition.
    if (!isVisible) return

    // The empty onDismissRequest and both dismiss flags set to false leave the button as the only
    // way out.
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false
        )
    ) {
        // Kept separate from the Dialog so the card layout can also be placed inline without a
        // dialog window.
        SingleButtonDialogContent(
            title = title,
            message = message,
            buttonText = buttonText,
            onDismiss = onDismiss,
            iconRes = iconRes
        )
    }
}

@Composable
fun SingleButtonDialogContent(
    title: String? = null,
    message: String? = null,
    buttonText: String = "",
    onDismiss: () -> Unit,
    iconRes: Int = R.drawable.ic_warning_orange
) {
    // Null and blank both become null, so a title of "  " renders no Text row.
    val safeTitle = title.takeIf { !it.isNullOrBlank() }
    val safeMessage = message.takeIf { !it.isNullOrBlank() }

    // A blank button text falls back to the default "accept" label
    val acceptText = buttonText.takeIf { it.isNotBlank() } ?: stringResource(id = R.string.accept)

    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(IPasenDimensions.Radius.large),
        color = IPasenTheme.colors.surface.card,
        tonalElevation = IPasenDimensions.Elevation.high
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(IPasenDimensions.Spacing.lg),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(IPasenDimensions.Spacing.md)
        ) {
            // The icon is treated as decorative (no content description) and drawn at twice the
            // large icon size.
            Image(
                painter = painterResource(id = iconRes),
                contentDescription = null,
                modifier = Modifier.size(IPasenDimensions.Icon.large * 2)
            )

            // The text group is emitted only when at least one string remains, so no empty group
            // sits between icon and button.
            if (safeTitle != null || safeMessage != null) {
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.spacedBy(IPasenDimensions.Spacing.xs)
                ) {
                    safeTitle?.let { t ->
                        Text(
                            text = t,
                            color = IPasenTheme.colors.fg.surface.content.default,
                            textAlign = TextAlign.Center,
                            style = IPasenTheme.typography.bold16PrimaryText
                        )
                    }
                    // The message uses the lower-emphasis content color, set apart from the title.
                    safeMessage?.let { m ->
                        Text(
                            text = m,
                            color = IPasenTheme.colors.fg.surface.content.low,
                            textAlign = TextAlign.Center,
                            style = IPasenTheme.typography.regular16PrimaryText
                        )
                    }
                }
            }
            // onDismiss is passed straight through, so each tap triggers it.
            PrimaryButton(
                buttonLabel = acceptText,
                modifier = Modifier.fillMaxWidth(),
                onClick = onDismiss
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewSingleButtonDialog() {
    IPasenTheme {
        // buttonText is left at its empty default, so the preview shows the fallback accept label.
        SingleButtonDialog(isVisible = true, title = "Aviso", message = "Contenido", onDismiss = {})
    }
}
