/*
 * Holds button backgrounds: primary and secondary each carry default and disabled states through
 * BgStateColors, while the ten numbered matricula colours share the single disabled colour
 * matriculaDisbled.
 */
package com.pelvovio.ced.newipasen.views.composeCommons.theme

import androidx.compose.ui.graphics.Color

class ButtonBgColors(
    val primary: BgStateColors,
    val secondary: BgStateColors,
    val matricula1: Color,
    val matricula2: Color,
    val matricula3: Color,
    val matricula4: Color,
    val matricula5: Color,
    val matricula6: Color,
    val matricula7: Color,
    val matricula8: Color,
    val matricula9: Color,
    val matricula10: Color,
    val matriculaDisbled: Color,
)
