package com.pelvovio.ced.newipasen.base

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.DisplayMetrics
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/**
 * Helper wich manages auxiliar methods for accessibility features
 */
class AccessibilityHelper {

    /**
     * Neutral factor of 1. The text scale never drops below it, and it is also returned as the
     * display factor before API 24.
     */
    companion object {
        const val MINIMUM_SCALING_VALUE = 1f
    }

    /**
     * Get a scaled drawable using the resource id from one of the app accessibility factors
     */
    fun getScaledDrawableFromDrawableResId(
        context: Context, @DrawableRes vectorDrawableResId: Int
    ): Drawable? {
        val scaledBitmap = getScaledBitmapFromDrawableResId(context, vectorDrawableResId)
        return BitmapDrawable(context.resources, scaledBitmap)
    }

    /**
     * Get a scaled drawable using an already loaded drawable instance from one of the app accessibility factors
     */
    fun getScaledDrawableFromDrawable(
        context: Context,
        vectorDrawable: Drawable?
    ): Drawable? {
        val scaledBitmap = getScaledBitmapFromDrawable(context, vectorDrawable)
        return BitmapDrawable(context.resources, scaledBitmap)
    }

    /**
     * Get a scaled bitmap from the resource id for the drawable using one of the app accessibility factors
     */
    fun getScaledBitmapFromDrawableResId(
        context: Context, @DrawableRes vectorDrawableResId: Int
    ): Bitmap? {
        val resourceDrawable =
            ContextCompat.getDrawable(context, vectorDrawableResId)
        return getScaledBitmapFromDrawable(context, resourceDrawable)
    }

    /**
     * Get a scaled bitmap from an already loaded drawable using one of the app accessibility factors
     */
    private fun getScaledBitmapFromDrawable(
        context: Context,
        vectorDrawable: Drawable?
    ): Bitmap? {
        val scaleFactor: Float = getTextScaleFactor(context)
        val imageWidth = vectorDrawable?.intrinsicWidth ?: 0
        val imageHeight = vectorDrawable?.intrinsicHeight ?: 0
        // A null drawable, or one with no intrinsic size (a plain colour drawable, for example),
        // gives null instead of an empty bitmap.
        if (imageWidth <= 0 || imageHeight <= 0) return null
        // Example: a 24x24 icon at font scale 1.3 becomes a 31x31 bitmap, because toInt truncates
        // 31.2.
        val width = (imageWidth * scaleFactor).toInt()
        val height = (imageHeight * scaleFactor).toInt()
        if (width <= 0 || height <= 0) return null
        val scaledBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(scaledBitmap)
        // The bounds cover the whole canvas so the vector is drawn at the scaled size. This also
        // changes the bounds of the drawable passed in.
        vectorDrawable?.setBounds(0, 0, canvas.width, canvas.height)
        vectorDrawable?.draw(canvas)
        return scaledBitmap
    }

    /**
     * Get the font size scale factor
     */
    fun getTextScaleFactor(context: Context): Float {
        val configuration = context.resources.configuration
        val fontScale = configuration.fontScale
        // Font scales below 1 are clamped to 1, so a small system font never shrinks icons below
        // their intrinsic size.
        return if (fontScale >= MINIMUM_SCALING_VALUE) fontScale else MINIMUM_SCALING_VALUE
    }

    /**
     * Get the display size scale factor
     */
    fun getDisplaySize(context: Context): Float {
        val currentDpi = context.resources.displayMetrics.densityDpi.toFloat()
        // Example: a densityDpi of 480 with a stable density of 420 gives about 1.14 when the
        // display size has been enlarged.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) MINIMUM_SCALING_VALUE else currentDpi / DisplayMetrics.DENSITY_DEVICE_STABLE
    }

    /**
     * Trigger an accessibility event in order to force a TalkBack reading of events in touch exploration mode
     * @param context
     * @param message
     */
    fun announceAccessibilityMessage(context: Context, message: String) {
        val accessibilityManager = context.getSystemService(
            Context.ACCESSIBILITY_SERVICE
        ) as? AccessibilityManager
        // Nothing is announced when accessibility is turned off or the service is unavailable.
        if (accessibilityManager == null || !accessibilityManager.isEnabled) return
        // Android 11 or after
        val accessibilityEvent: AccessibilityEvent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            AccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT)
        } else {
            // Any earlier version
            AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT)
        }
        accessibilityEvent.text.add(message)
        accessibilityManager.sendAccessibilityEvent(accessibilityEvent)
    }

    /**
     * Adds a string resource to the content description of the view with the default format: '"@String resource" "Content label"'
     * @param view View of the element that needs to override the text to be read
     * @param idResource String resource to be added
     * @param contentDescription Text that already has the view
     */
    fun addPrefixResourceToContentDescription(view: View, idResource: Int, contentDescription: String?) {
        // A null contentDescription comes out as the text "null" through the string template.
        view.contentDescription = "${view.context.getString(idResource)} $contentDescription"
    }

    /**
     * Add scale factor for an int value, it takes into account a max value for the scale factor
     * @param context
     * @param value Value to scaled by the scale factor
     * @param maxLimit Max value for the scale factor
     */
    fun getScaledFactor(
        context: Context, value: Int, maxLimit: Double?
    ): Int {
        val scaleFactor = getTextScaleFactor(context)
        // maxLimit caps the factor. For example, value 20 at scale 1.5 with maxLimit 1.3 gives 26
        // instead of 30.
        return if (maxLimit != null && scaleFactor >= maxLimit) return (value * maxLimit).toInt()
        else (value * scaleFactor).toInt()
    }

}
