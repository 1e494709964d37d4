/*
 * Holds the app's text styles. Each getter builds a new TextStyle on every read from four parts: a
 * color from IPasenColors.Content, a size in sp, a weight, and the SourceSansPro family declared
 * in IPasenTypographyKt. The getters are @Composable, so these styles can be read only inside
 * composition. Each weight used here is one of the three that SourceSansPro registers.
 */
package com.pelvovio.ced.newipasen.operations.myData.list

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.pelvovio.ced.newipasen.views.composeCommons.theme.IPasenColors

object IPasenTypography {

    /**
     * Only this style and the subtitle use the toolbarContent color; 18sp Bold is the largest and
     * heaviest combination in the object.
     */
    val toolBarTitleText: TextStyle
    @Composable
    get() = TextStyle(
        color = IPasenColors.Content.toolbarContent,
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = SourceSansPro
    )

    /**
     * Shares the title's color, but 14sp Normal keeps the subtitle visibly below the title.
     */
    val toolBarSubTitleText: TextStyle
        @Composable
        get() = TextStyle(
            color = IPasenColors.Content.toolbarContent,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = SourceSansPro
        )

    /**
     * Has the same color, size and weight as regular16PrimaryText, but the two are defined
     * separately, so editing one leaves the other as it is.
     */
    val modalListOptionText: TextStyle
    @Composable
    get() = TextStyle(
        color = IPasenColors.Content.primaryText,
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = SourceSansPro
    )

    /**
     * Property names that start with weight and size, such as this one, encode the FontWeight and
     * sp values in the getter.
     */
    val semiBold14PrimaryText: TextStyle
    @Composable
    get() = TextStyle(
        color = IPasenColors.Content.primaryText,
        fontSize = 14.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = SourceSansPro
    )

    val semiBold16PrimaryText: TextStyle
    @Composable
    get() = TextStyle(
        color = IPasenColors.Content.primaryText,
        fontSize = 16.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = SourceSansPro
    )

    val bold16PrimaryText: TextStyle
    @Composable
    get() = TextStyle(
        color = IPasenColors.Content.primaryText,
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = SourceSansPro
    )

    val regular16PrimaryText: TextStyle
    @Composable
    get() = TextStyle(
        color = IPasenColors.Content.primaryText,
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = SourceSansPro
    )

    val bold16Blue: TextStyle
    @Composable
    get() = TextStyle(
        color = IPasenColors.Content.primaryText,
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = SourceSansPro
    )

    val regular14Black: TextStyle
    @Composable
    get() = TextStyle(
        color = IPasenColors.Content.primaryText,
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = SourceSansPro
    )

    /**
     * At 12sp, this is the smallest size defined here.
     */
    val regular12Black: TextStyle
    @Composable
    get() = TextStyle(
        color = IPasenColors.Content.primaryText,
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = SourceSansPro
    )
}
