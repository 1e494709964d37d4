/*
 * Draws a rounded, outlined button whose label and optional leading icon both take one content
 * color, while the fill and border colors come from the caller. Fill color and text style fall
 * back to IPasenTheme values, and the corner radius always comes from IPasenDimensions.
 * contentColor and borderColor have no defaults, so every caller must choose them. A private
 * preview shows a transparent instance with disabled-style colors.
 */
package com.pelvovio.ced.newipasen.views.composeCommons.composables.buttons

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.pelvovio.ced.newipasen.views.composeCommons.theme.IPasenDimensions
import com.pelvovio.ced.newipasen.views.composeCommons.theme.IPasenTheme

@Composable
fun BaseButton(
    buttonLabel: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    containerColor: Color = IPasenTheme.colors.bg.button.primary.default,
    textStyle: TextStyle = IPasenTheme.typography.semiBold16PrimaryText,
    contentColor: Color,
    borderColor: Color,
    borderWidth: Dp = 1.dp,
    @DrawableRes iconRes: Int? = null,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding
) {
    // The colors come from buttonColors, not outlinedButtonColors, so the fill is containerColor.
    // Only containerColor is overridden, so the other slots keep the ButtonDefaults values, but
    // the icon and label still set contentColor themselves.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(IPasenDimensions.Radius.extraLarge),
        colors = ButtonDefaults.buttonColors(
            containerColor = containerColor
        ),
        border = BorderStroke(borderWidth, borderColor),
        contentPadding = contentPadding,
    ) {
        // Optional leading icon, tinted like the label
        iconRes?.let {
            // A null contentDescription makes the icon decorative, so the label alone carries the
            // meaning.
            Icon(
                painter = painterResource(id = iconRes),
                contentDescription = null,
                tint = contentColor
            )
            // Horizontal padding of 4dp on each side of an empty Spacer leaves an 8dp gap between
            // the icon and the label.
            Spacer(Modifier.padding(horizontal = 4.dp))
        }
        // copy keeps the caller's font and weight but forces a 20sp line height and font padding,
        // so any style passed in gets the same line height.
        Text(
            text = buttonLabel,
            color = contentColor,
            style = textStyle.copy(
                lineHeight = 20.sp,
                platformStyle = PlatformTextStyle(
                    includeFontPadding = true,
                )
            )
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewsBaseButton() {
    // The preview runs inside IPasenTheme so the theme colors in its arguments resolve as they do
    // in the app.
    IPasenTheme {
        BaseButton(
            buttonLabel = "Botón Base",
            containerColor = Color.Transparent,
            contentColor = IPasenTheme.colors.fg.button.secondary.text.disabled,
            borderColor = IPasenTheme.colors.st.button.secondaryDisabled,
            borderWidth = 1.dp,
        )
    }
}
