/*
 * Draws a primary-styled button by picking the theme's background and text colours from the
 * enabled flag and handing them to the shared base button. A preview renders the disabled state.
 */
package com.pelvovio.ced.newiseneca.presentation.views.composables.buttons

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.pelvovio.ced.newipasen.views.composeCommons.composables.buttons.BaseButton
import com.pelvovio.ced.newipasen.views.composeCommons.theme.IPasenTheme

@Composable
fun PrimaryButton(
    buttonLabel: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    enabled: Boolean = true,
    @DrawableRes iconRes: Int? = null
) {
    val backgroundColor =
        if (enabled) IPasenTheme.colors.bg.button.primary.default
        else IPasenTheme.colors.bg.button.primary.disabled
    val textColor =
        if (enabled) IPasenTheme.colors.fg.button.primary.text.default
        else IPasenTheme.colors.fg.button.primary.text.disabled
    BaseButton(
        modifier = modifier,
        buttonLabel = buttonLabel,
        onClick = { if (enabled) onClick() },
        containerColor = backgroundColor,
        contentColor = textColor,
        borderColor = backgroundColor,
        borderWidth = 0.dp,
        iconRes = iconRes
    )
}

@Composable
@Preview(showBackground = true)
private fun PreviewsPrimaryButton() {
    IPasenTheme {
        PrimaryButton(
            buttonLabel = "Botón Base",
            enabled = false
        )
    }
}
