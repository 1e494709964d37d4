/*
 * Shows an icon over a round colored backdrop, with the inflated layout supplying the icon view
 * ivIcon and the backdrop view vCircularBg. Every color setter ends in setCircularColorBackground,
 * which replaces the backdrop with a new oval drawable. The drawable variant of setColor may tint
 * the icon instead.
 */
package com.pelvovio.ced.newipasen.views.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.util.AttributeSet

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.pelvovio.ced.commons_android.parseColor
import com.pelvovio.ced.commons_android.view.buildInflater
import com.pelvovio.ced.newipasen.databinding.CircularIconViewBinding
import com.pelvovio.ced.newipasen.utils.FunctionUtils

class CircularIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with attachToParent true adds the layout's views as children of this view during
     * construction, so every setter can use the binding right away.
     */
    private var binding: CircularIconViewBinding = CircularIconViewBinding.inflate(
        this.buildInflater(), this, true
    )

    /**
     * A null resource leaves the current icon untouched, and the binding is returned because of
     * apply.
     */
    fun setImage(drawableRes: Int?) = binding.apply {
        drawableRes?.let { ivIcon.setImageResource(it) }
    }

    fun setImage(drawableRes: Drawable?) = binding.apply {
        drawableRes?.let { drawable -> ivIcon.setImageDrawable(drawable) }
    }

    /**
     * Resource colors are drawn at full opacity, while the String overload and, by default, the
     * Int overloads draw them translucent.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    fun setColorRes(@ColorRes colorRes: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setCircularColorBackground(context.resources.getColor(colorRes, null), false)
        } else {
            @Suppress("DEPRECATION")
            setCircularColorBackground(ContextCompat.getColor(context, colorRes), false)
        }
    }

    fun setColor(color: String) {
        setCircularColorBackground(color.parseColor(), true)
    }

    fun setColor(@ColorInt color: Int, alpha: Boolean = true) {
        setCircularColorBackground(color, alpha)

    }

    /**
     * In dark mode the color tints the given drawable and that becomes the icon, leaving the
     * backdrop as it was; otherwise only the backdrop changes and the drawable is ignored.
     */
    fun setColor(@ColorInt color: Int, drawable: Drawable?, alpha: Boolean = true) {
        if (FunctionUtils.isDarkModeEnabled())
        {
            drawable?.setTint(color)
            binding.ivIcon.setImageDrawable(drawable)

        }else {
            setColor(color, alpha)
        }
    }

    private fun setCircularColorBackground(@ColorInt colorCode: Int, withAlpha: Boolean) =
        binding.apply {
            // Both gradient stops get the same color, so the oval is a flat fill rather than a
            // visible gradient.
            val colors = IntArray(2) { colorCode }
            GradientDrawable(
                GradientDrawable.Orientation.BOTTOM_TOP,
                colors
            ).apply {
                shape = GradientDrawable.OVAL
                if (withAlpha) {
                    // 76 of 255 is about 30% opacity.
                    alpha = 76
                }
                binding.vCircularBg.background = this
            }
        }
}
