/*
 * Converts between pixels and density-independent units using the context's display metrics, and
 * reads full display metrics through the window manager.
 */
package com.pelvovio.ced.commons_android.view

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.annotation.DimenRes
import kotlin.math.roundToInt

class DimensionsManager(private val context: Context) {

    fun getDisplayMetrics(): DisplayMetrics {
        val metrics = DisplayMetrics()
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.defaultDisplay.getMetrics(metrics)
        return metrics
    }

    fun pxToDp(px: Int): Int {
        // Uses logical density: at densityDpi 320, 160 px gives 80.
        val densityDpi = context.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT
        // roundToInt rounds half up, so 161 px at factor 2.0 gives 80.5, then 81.
        return (px / densityDpi).roundToInt()
    }

    fun dpToPx(dp: Float): Float {
        // Uses the same factor as pxToDp: at densityDpi 480 the factor is 3, so 10 dp gives 30 px.
        val density = context.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT
        return dp * density
    }

    /**
     * Resolves a dimension resource, which the resources already scale to pixels.
     */
    fun dpToPx(@DimenRes dpRes: Int): Float {
        return context.resources.getDimension(dpRes)
    }

    /**
     * Multiplies by density and truncates toward zero: 2.5 at density 1.5 gives 3.75, then 3.
     */
    fun toDensityPixel(pixel: Float): Int = (pixel * context.resources.displayMetrics.density).toInt()
}
