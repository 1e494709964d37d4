/*
 * Gathers the app's text styles in one object. Each style is a composable getter that builds a
 * TextStyle from the SourceSansPro family, a weight, a size and a theme color. Callers read a
 * property inside composition and pass the result to text composables. Nothing is cached or shared
 * between reads, so each style stands alone.
 */
package com.pelvovio.ced.newipasen.views.composeCommons.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp

object IPasenTypography {

    /**
     * This is the largest size in the object, 18sp bold. The subtitle below uses the same toolbar
     * color at 14sp and normal weight.
     */
    val toolBarTitleText: TextStyle
        @Composable
        get() = TextStyle(
            color = IPasenColors.Content.toolbarContent,
            fontFamily = SourceSansPro,
            fontWeight = FontWeight.Bold,
            fontSize = 18.sp
        )


    val toolBarSubTitleText: TextStyle
        @Composable
        get() = TextStyle(
            color = IPasenColors.Content.toolbarContent,
            fontFamily = SourceSansPro,
            fontWeight = FontWeight.Normal,
            fontSize = 14.sp
        )

    /**
     * newsBodyText, modalListOptionText and regular16PrimaryText give the same style, normal
     * weight at 16sp in primaryText. They are separate getters, so editing one leaves the others
     * unchanged.
     */
    val newsBodyText: TextStyle
        @Composable
        get() = TextStyle(
            color = IPasenColors.Content.primaryText,
            fontFamily = SourceSansPro,
            fontWeight = FontWeight.Normal,
            fontSize = 16.sp
        )

    /**
     * newsTitleText, bold16PrimaryText and bold16Blue all resolve to bold 16sp in primaryText.
     */
    val newsTitleText: TextStyle
        @Composable
        get() = TextStyle(
            color = IPasenColors.Content.primaryText,
            fontFamily = SourceSansPro,
            fontWeight = FontWeight.Bold,
            fontSize = 16.sp
        )

    val modalListOptionText: TextStyle
        @Composable
        get() = TextStyle(
            color = IPasenColors.Content.primaryText,
            fontFamily = SourceSansPro,
            fontWeight = FontWeight.Normal,
            fontSize = 16.sp
        )

    val semiBold14PrimaryText: TextStyle
        @Composable
        get() = TextStyle(
            color = IPasenColors.Content.primaryText,
            fontFamily = SourceSansPro,
            fontWeight = FontWeight.SemiBold,
            fontSize = 14.sp
        )

    val semiBold16PrimaryText: TextStyle
        @Composable
        get() = TextStyle(
            color = IPasenColors.Content.primaryText,
            fontFamily = SourceSansPro,
            fontWeight = FontWeight.SemiBold,
            fontSize = 16.sp
        )

    val bold16PrimaryText: TextStyle
        @Composable
        get() = TextStyle(
            color = IPasenColors.Content.primaryText,
            fontFamily = SourceSansPro,
            fontWeight = FontWeight.Bold,
            fontSize = 16.sp
        )

    val regular16PrimaryText: TextStyle
        @Composable
        get() = TextStyle(
            color = IPasenColors.Content.primaryText,
            fontFamily = SourceSansPro,
            fontWeight = FontWeight.Normal,
            fontSize = 16.sp
        )

    /**
     * Its color comes from IPasenColors.Content.primaryText, the same source bold16PrimaryText
     * uses.
     */
    val bold16Blue: TextStyle
        @Composable
        get() = TextStyle(
            color = IPasenColors.Content.primaryText,
            fontFamily = SourceSansPro,
            fontWeight = FontWeight.Bold,
            fontSize = 16.sp
        )

    /**
     * This is the only style that reads its color through IPasenTheme.colors instead of
     * IPasenColors.Content, and the only one that adds an underline.
     */
    val semibold14LinkText: TextStyle
        @Composable
        get() = TextStyle(
            color = IPasenTheme.colors.fg.button.tertiary.text.default,
            fontFamily = SourceSansPro,
            fontWeight = FontWeight.SemiBold,
            fontSize = 14.sp,
            textDecoration = TextDecoration.Underline
        )

    val regular14Black: TextStyle
        @Composable
        get() = TextStyle(
            color = IPasenColors.Content.primaryText,
            fontFamily = SourceSansPro,
            fontWeight = FontWeight.Normal,
            fontSize = 14.sp
        )

    /**
     * This is the smallest size in the object, 12sp. Like regular14Black, it draws in primaryText.
     */
    val regular12Black: TextStyle
        @Composable
        get() = TextStyle(
            color = IPasenColors.Content.primaryText,
            fontFamily = SourceSansPro,
            fontWeight = FontWeight.Normal,
            fontSize = 12.sp
        )
}
