package com.pelvovio.ced.newipasen.views.composeCommons.composables.buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.pelvovio.ced.newipasen.views.composeCommons.theme.IPasenTheme

/**
 * Text-only variant with a transparent fill, a 0 dp border, a transparent secondaryColor and the
 * link text style. Only the text colour and the click follow enabled.
 */
@Composable
fun TertiaryButton(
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
        textStyle = IPasenTheme.typography.semibold14LinkText,
        contentColor = if (enabled) {
            IPasenTheme.colors.fg.button.tertiary.text.default
        } else {
            IPasenTheme.colors.fg.button.tertiary.text.disabled
        },
        borderColor = Color.Transparent,
        borderWidth = 0.dp,
        iconRes = icon
    )
}

@Preview
@Composable
private fun PreviewsTertiaryButton() {
    IPasenTheme {
    }
}
