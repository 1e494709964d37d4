package com.pelvovio.ced.newipasen.views.composeCommons.theme

import androidx.compose.ui.graphics.Color

class IllustrationBgColors {
    val error: Color
    val success: Color
    val warning: Color

    /**
     * Built by iPasenLightColors. Its three Color arguments share a type, so their order must stay
     * error, success, warning.
     */
    constructor(
        error: Color,
        success: Color,
        warning: Color
    ) {
        this.error = error
        this.success = success
        this.warning = warning
    }
}
