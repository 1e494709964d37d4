/*
 * Parses hex color strings, sets alpha by percentage, picks black or white for contrast, and
 * resolves a color resource under night mode.
 */
package com.pelvovio.ced.commons_android

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.IntegerRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils

fun String?.parseColor(): Int{
    return try {
        // Prepends "#" only when it is missing. Null or empty input fails inside the try and falls
        // back to light gray.
        val hexc = "#".takeUnless { this?.get(0).toString() == "#" }.orEmpty() + this
        Color.parseColor(hexc)
    } catch (e: Exception) {
        Color.LTGRAY
    }
}

fun @receiver:ColorInt Int.toAlphaColor(percentage: Int = 30): Int =
        ColorUtils.setAlphaComponent(this, (percentage * 255) / 100)

fun @receiver:ColorInt Int.toAlphaColorRes(context: Context, @IntegerRes alphaRes: Int): Int =
        toAlphaColor(context.resources.getInteger(alphaRes))

fun String.getColorContrasted(): Int {
    val luminance = 1 - (
            0.2126 * Color.red(this.parseColor()) +
                    0.7152 * Color.green(this.parseColor()) +
                    0.0722 * Color.blue(this.parseColor())
            ) / 255
    // The luminance value is inverted, so a bright color yields black. White gives 0, which
    // selects black.
    return if (luminance < 0.5) Color.BLACK else Color.WHITE
}

fun Context.getColorContrasted(@ColorRes code: Int): Int{
    // Masks off alpha and formats six hex digits for the string version to parse.
    return String.format("#%06X", 0xFFFFFF and ContextCompat.getColor(this,code)).getColorContrasted()
}

fun @receiver:ColorInt Int.getNightColor(context: Context): Int{
    val conf = Configuration()
    conf.uiMode = Configuration.UI_MODE_NIGHT_YES
    val dark = context.createConfigurationContext(conf)
    // The receiver is used as a color resource id and resolved in a context whose configuration
    // forces night mode.
    return ContextCompat.getColor(dark, this)
}
