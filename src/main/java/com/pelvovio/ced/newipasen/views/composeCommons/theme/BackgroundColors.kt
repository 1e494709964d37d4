/*
 * Groups the theme's background colours by UI area; the loader is a single Color, while every
 * other area is its own nested holder.
 */
package com.pelvovio.ced.newipasen.views.composeCommons.theme

import androidx.compose.ui.graphics.Color

class BackgroundColors(
    val button: ButtonBgColors,
    val selection: SelectionBgColors,
    val loader: Color,
    val screen: ScreenBgColors,
    val tabs: TabsBgColors,
    val chips: ChipsBgColors,
    val info: InfoBgColors,
    val surface: SurfaceBgColors,
    val illustration: IllustrationBgColors,
    val input: InputBgColors,
    val icon: IconBgColors,
)
