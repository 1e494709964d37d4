/*
 * Shows a modal confirmation prompt in Compose: an icon, an optional centred title and message,
 * and two full-width buttons stacked vertically. ConfirmationDialog decides whether anything is
 * shown and wraps the content in a Dialog window. ConfirmationDialogContent normalises the texts
 * and lays out the card, so it can also be drawn without a window, as the previews do.
 * WarningQuestionDialog forwards everything to ConfirmationDialog with the warning icon fixed. No
 * state is held here: the caller owns visible and must set it to false from its callbacks, or the
 * dialog stays on screen.
 */
package com.pelvovio.ced.newipasen.views.composeCommons.composables.dialog

import androidx.annotation.DrawableRes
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

import com.pelvovio.ced.commons_ui.R
import com.pelvovio.ced.newipasen.views.composeCommons.composables.buttons.SecondaryButton
import com.pelvovio.ced.newipasen.views.composeCommons.theme.IPasenDimensions
import com.pelvovio.ced.newipasen.views.composeCommons.theme.IPasenTheme
import com.pelvovio.ced.newiseneca.presentation.views.composables.buttons.PrimaryButton

/**
 * Emits nothing while visible is false. The same onDismiss is used both for window dismissal and
 * for the cancel button, so the caller cannot tell those two paths apart.
 */
@Composable
fun ConfirmationDialog(
    visible: Boolean,
    title: String? = null,
    message: String? = null,
    confirmText: String = "",
    cancelText: String = "",
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    @DrawableRes icon: Int = R.drawable.ic_warning_orange
) {
    if (visible) {
        // onDismissRequest is raised by Dialog for back presses and taps outside the card; it only
        // reports the request and does not hide anything itself.
        Dialog(
            onDismissRequest = onDismiss
        ) {
            ConfirmationDialogContent(
                title = title,
                message = message,
                confirmText = confirmText,
                cancelText = cancelText,
                onConfirm = onConfirm,
                onDismiss = onDismiss,
                icon = icon
            )
        }
    }
}

/**
 * Draws only the card, with no window or visibility check, so it can be embedded or previewed
 * directly; icon must be a drawable resource id.
 */
@Composable
fun ConfirmationDialogContent(
    title: String? = null,
    message: String? = null,
    confirmText: String = "",
    cancelText: String = "",
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    @DrawableRes icon: Int = R.drawable.ic_warning_orange
) {

        // Blank texts are hidden; blank button labels fall back to the default strings
        val title = if (title.isNullOrBlank()) null else title
        val message = if (message.isNullOrBlank()) null else message
        // For example, confirmText "  " is blank, so the label becomes the accept string resource,
        // while "Delete" is kept as given.
        val confirmText = if (confirmText.isBlank()) stringResource(R.string.accept) else confirmText
        val cancelText = if (cancelText.isBlank()) stringResource(R.string.cancel) else cancelText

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
                verticalArrangement = Arrangement.spacedBy(IPasenDimensions.Spacing.md),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The icon has no content description, so accessibility services treat it as
                // decorative; its size is twice the large icon dimension.
                Image(
                    painter = painterResource(icon),
                    contentDescription = null,
                    modifier = Modifier
                        .size(IPasenDimensions.Icon.large * 2)
                )

                // The text column is only emitted when at least one text survives, because
                // spacedBy would still insert an md gap around an empty child.
                if (title != null || message != null) {
                    Column(
                        verticalArrangement = Arrangement.spacedBy(IPasenDimensions.Spacing.xs),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        if (title != null) {
                            Text(
                                text = title,
                                color = IPasenTheme.colors.content.primaryText,
                                textAlign = TextAlign.Center,
                                style = IPasenTheme.typography.bold16PrimaryText
                            )
                        }

                        // The message uses a lower-emphasis colour token than the title but the
                        // same text size.
                        if (message != null) {
                            Text(
                                text = message,
                                color = IPasenTheme.colors.fg.surface.content.low,
                                textAlign = TextAlign.Center,
                                style = IPasenTheme.typography.regular16PrimaryText
                            )
                        }
                    }
                }

                // Cancel is the primary action, confirm the secondary one
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(IPasenDimensions.Spacing.sm),
                    horizontalAlignment = Alignment.Start
                ) {
                    // Tapping cancel calls onDismiss, exactly as a back press or outside tap does.
                    PrimaryButton(
                        buttonLabel = cancelText,
                        modifier = Modifier.fillMaxWidth(),
                        onClick = onDismiss
                    )

                    // Confirm only calls onConfirm and does not also call onDismiss, so the caller
                    // must hide the dialog itself after confirming.
                    SecondaryButton(
                        buttonLabel = confirmText,
                        modifier = Modifier.fillMaxWidth(),
                        onClick = onConfirm
                    )
                }
            }
        }
    }


/**
 * Takes the same parameters as ConfirmationDialog except icon. The icon it passes equals that
 * function's default, so it renders the same as calling ConfirmationDialog with no icon.
 */
@Composable
fun WarningQuestionDialog(
    visible: Boolean,
    title: String? = null,
    message: String? = null,
    confirmText: String = "",
    cancelText: String = "",
    onConfirm: () -> Unit,
    onDismiss: () -> Unit
) {
    ConfirmationDialog(
        visible = visible,
        title = title,
        message = message,
        confirmText = confirmText,
        cancelText = cancelText,
        onConfirm = onConfirm,
        onDismiss = onDismiss,
        icon = R.drawable.ic_warning_orange
    )
}

@Preview
@Composable
private fun PreviewConfirmationDialogFull() {
    IPasenTheme {
        // Uses the content directly rather than the Dialog wrapper, so only the card is drawn.
        ConfirmationDialogContent(
            title = "Title",
            message = "Message",
            confirmText = "Confirm",
            cancelText = "Cancel",
            onConfirm = {},
            onDismiss = {}
        )
    }
}

@Preview
@Composable
private fun PreviewConfirmationDialogWithoutTitle() {
    IPasenTheme {
        // Button labels are left empty here, so both fall back to the accept and cancel string
        // resources.
        ConfirmationDialogContent(
            message = "Message",
            onConfirm = {},
            onDismiss = {}
        )
    }
}

@Preview
@Composable
private fun PreviewConfirmationDialogWithoutMessage() {
    IPasenTheme {
        // With no message only the title is shown in the inner column.
        ConfirmationDialogContent(
            title = "Title",
            onConfirm = {},
            onDismiss = {}
        )
    }
}

@Preview
@Composable
private fun PreviewWarningQuestionDialogDefaults() {
    IPasenTheme {
        // Goes through the full Dialog path with visible set to true, using the default button
        // labels.
        WarningQuestionDialog(
            visible = true,
            title = "Title",
            message = "Message",
            onConfirm = {},
            onDismiss = {}
        )
    }
}
