/*
 * Draws an outlined button with a transparent fill through BaseButton. The enabled flag picks the
 * theme's default or disabled colours for both the text and the 1 dp border, and it also gates the
 * click.
 */
package com.pelvovio.ced.newipasen.views.composeCommons.composables.buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.pelvovio.ced.newipasen.views.composeCommons.theme.IPasenTheme

/**
 * A disabled button still receives clicks, but the lambda passed on ignores them, so only the
 * colours show the disabled state.
 */
@Composable
fun SecondaryButton(
    buttonLabel: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    enabled: Boolean = true,
    icon: Int? = null
) {
    BaseButton(
        buttonLabel = buttonLabel,
        modifier = modifier,
        onClick = { if (enabled) onClick() },
        containerColor = Color.Transparent,
        contentColor = if (enabled) {
            IPasenTheme.colors.fg.button.secondary.text.default
        } else {
            IPasenTheme.colors.fg.button.secondary.text.disabled
        },
        borderColor = if (enabled) {
            IPasenTheme.colors.st.button.secondaryDefault
        } else {
            IPasenTheme.colors.st.button.secondaryDisabled
        },
        iconRes = icon,
        borderWidth = 1.dp
    )
}

@Preview
@Composable
private fun PreviewsSecondaryButton() {
    IPasenTheme {
    }
}
