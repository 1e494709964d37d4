/*
 * Turns a drawable, given as a resource id or an instance, into a bitmap whose width and height
 * are multiplied by the user's font scale, and wraps that bitmap in a BitmapDrawable. The font
 * scale is never taken below 1, so icons grow with larger text but never shrink. The companion
 * also computes how far the current screen density differs from the device's stable density, and
 * sends spoken announcements through the accessibility service. Its functions keep no state. Each
 * DialogSize entry holds a pair of dimension resource ids, which getAdjustedDimension turns into
 * pixel sizes scaled by a given factor.
 */
package com.pelvovio.ced.newipasen.operations

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.DisplayMetrics
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager

import androidx.core.content.ContextCompat

import com.pelvovio.ced.newipasen.R

class AccessibilityHelper() {

    companion object {
        const val DEFAULT_DISPLAY_SCALE = 1f

        /**
         * Estas funciones escalan iconos vectoriales según el factor de escala del texto
         */

        fun getScaledDrawableFromDrawableResId(context: Context, vectorDrawableResId: Int): Drawable {
            // The bitmap is null when the drawable is null or has no positive size, and it is
            // wrapped as is.
            val scaledBitmap = getScaledBitmapFromDrawableResId(context, vectorDrawableResId)
            return BitmapDrawable(context.resources, scaledBitmap)
        }

        fun getScaledDrawableFromDrawable(context: Context, vectorDrawable: Drawable?): Drawable {
            val scaledBitmap = getScaledBitmapFromDrawable(context, vectorDrawable)
            return BitmapDrawable(context.resources, scaledBitmap)
        }

        fun getScaledBitmapFromDrawableResId(context: Context, vectorDrawableResId: Int): Bitmap? {
            // The drawable from ContextCompat may be null, and it is passed straight on, so the
            // size check below handles it.
            ContextCompat.getDrawable(context, vectorDrawableResId).also {
                return getScaledBitmapFromDrawable(context, it)
            }
        }

        private fun getScaledBitmapFromDrawable(context: Context, vectorDrawable: Drawable?): Bitmap? {
            // A null drawable, or one that reports no intrinsic size (solid colour drawables
            // report -1), gives a null bitmap instead of a zero-sized one.
            if ((vectorDrawable?.intrinsicWidth ?: 0) <= 0 || (vectorDrawable?.intrinsicHeight ?: 0) <= 0) {
                return null
            }
            /**
             * El escalado es proporcional: la anchura y la altura se multiplican por el factor de escala del texto.
             */
            val fontSize = getTextScaleFactor(context)
            // The product is truncated: a 24x24 icon at font scale 1.3 gives 31.2, so the bitmap
            // is 31x31 pixels.
            var bitmapWidth = (vectorDrawable!!.intrinsicWidth * fontSize).toInt()
            var bitmapHeight = (vectorDrawable.intrinsicHeight * fontSize).toInt()
            if (bitmapWidth <= 0 || bitmapHeight <= 0) {
                return null
            }
            val bitmapResult = Bitmap.createBitmap(
                bitmapWidth,
                bitmapHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmapResult)
            // The bounds match the bitmap so the vector fills it. This also changes the bounds of
            // the drawable instance the caller passed in.
            vectorDrawable.setBounds(0, 0, canvas.width, canvas.height)
            vectorDrawable.draw(canvas)
            return bitmapResult
        }

        private const val MINIMUM_SCALING_VALUE = 1f

        fun getTextScaleFactor(context: Context): Float {
            val fontScale = context.resources.configuration.fontScale
            // Scales below 1 are raised to 1. For example, 0.85 becomes 1, while 1.3 stays 1.3.
            return if (fontScale >= MINIMUM_SCALING_VALUE) fontScale else MINIMUM_SCALING_VALUE
        }

        /**
         * Esta función devuelve un valor para escalar la interfaz según la densidad de la pantalla
         * en relación con la densidad estable del dispositivo
         */
        fun getDisplaySizeFactor(context: Context): Float {
            val displayDensity = context.resources.displayMetrics.densityDpi
            // DENSITY_DEVICE_STABLE exists only from API 24 (N), so older devices get the neutral
            // factor 1.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                return DEFAULT_DISPLAY_SCALE
            }
            val baseDensity = DisplayMetrics.DENSITY_DEVICE_STABLE
            // The result is above 1 when the user has enlarged the display size. For example, 480
            // / 420 gives about 1.14.
            return displayDensity.toFloat()/baseDensity.toFloat()
        }

        fun announceAccessibilityMessage(context: Context, message: String) {
            val accessibilityManager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager
            // sendAccessibilityEvent throws IllegalStateException when accessibility is disabled,
            // so the event is sent only when the manager exists and is enabled.
            if (accessibilityManager?.isEnabled == true) {
                // The public AccessibilityEvent constructor is used from API 30 (R), where
                // obtain() is deprecated.
                val event = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        // For Android 11+
                        AccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT)
                    } else {
                        // For earlier versions
                        AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT)
                    }
                event.text.add(message)
                accessibilityManager.sendAccessibilityEvent(event)
            }
        }
    }

    /**
     * The dimension is read in whole pixels and then truncated after scaling. For example, 300 px
     * at factor 1.15 gives 345. This is an instance method, so callers create an
     * AccessibilityHelper to use it.
     */
    fun getAdjustedDimension(resources: Resources, resId: Int, scaleFactor: Float): Int {
        return (resources.getDimensionPixelSize(resId) * scaleFactor).toInt()
    }

    // Configuración de diferentes tamaños para los diálogos
    enum class DialogSize(val widthResId: Int, val heightResId: Int) {
        /**
         * Each entry holds two dimension resource ids, not pixel sizes. getAdjustedDimension
         * resolves them.
         */
        DEFAULT(R.dimen.popup_width, R.dimen.popup_height),
        NOTEBOOK(R.dimen.popup_width_notebook, R.dimen.popup_height_notebook),
        OPTIONS(R.dimen.popup_width_options, R.dimen.popup_height_options)
    }

}
