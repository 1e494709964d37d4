/*
 * Draws one rounded, colored bar per given color inside the LinearLayout inflated from
 * student_color_mark_view. Each setColors call removes the old bars and builds new ones.
 * numberViewLimit, set by the caller or chosen by screen size, decides the layout. At or under the
 * limit each bar is 47dp wide. Above it every bar gets width 0 and an equal share of a 100 weight
 * sum.
 */
package com.pelvovio.ced.newipasen.operations.home.centersSection

import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.pelvovio.ced.commons_android.getNightColor
import com.pelvovio.ced.newipasen.R

import kotlin.math.roundToInt

class StudentColorMarkView(context: Context, attributeSet: AttributeSet) :
    ConstraintLayout(context, attributeSet) {
    private var linearLayout: LinearLayout?
    private fun isTablet(): Boolean {
        // The infix and binds tighter than >=, so the masked size class is compared. Large and
        // xlarge screens count as tablets.
        return resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK >= Configuration.SCREENLAYOUT_SIZE_LARGE
    }

    private val weightSum = 100f
    private var colorDivisor = 0
    private var weight = 0F
    private var flex = false

    private var colorViewMinWidth = 47f
    private var colorMarginEnd = 6f

    var numberViewLimit = 0

    private val mobileLimit = 3
    private val tabletLimit = 10

    init {
        inflate(context, R.layout.student_color_mark_view, this)
        linearLayout = findViewById(R.id.llStudentMarkView)
    }

    fun setColors(colors: List<Int>) {
        // The default is applied only while the limit is still 0, and once set it stays for later
        // calls.
        if (numberViewLimit == 0) numberViewLimit = if (isTablet()) tabletLimit else mobileLimit
        colorDivisor = colors.size
        // For example, 4 colors give a weight of 25f each out of 100. An empty list divides by
        // zero, but the loop below then adds no bars.
        weight = weightSum / colorDivisor
        // With a limit of 3, 4 colors make every bar 0dp wide with weight 25, so they split the
        // row. 3 colors keep each bar at 47dp.
        if (colorDivisor > numberViewLimit) {
            this.colorViewMinWidth = 0f
            this.flex = true
        } else {
            this.colorViewMinWidth = 47f
            this.flex = false
        }
        linearLayout?.removeAllViews()
        linearLayout?.weightSum = weightSum
        for (i in 1..colorDivisor) {
            val colorView = View(context)
            if (this.flex) colorView.layoutParams = LinearLayout.LayoutParams(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    this.colorViewMinWidth,
                    resources.displayMetrics
                ).roundToInt(), LinearLayout.LayoutParams.MATCH_PARENT, weight
            ) else colorView.layoutParams = LinearLayout.LayoutParams(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    this.colorViewMinWidth,
                    resources.displayMetrics
                ).roundToInt(), LinearLayout.LayoutParams.MATCH_PARENT
            )
            (colorView.layoutParams as LinearLayout.LayoutParams).setMargins(
                0,
                0,
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    this.colorMarginEnd,
                    resources.displayMetrics
                ).roundToInt(),
                0
            )
            // Every bar also gets a 6dp end margin, converted to pixels like the width.
            linearLayout?.addView(colorView)
        }
        // Colors are matched to bars by index, so the bars added above line up one to one with the
        // list. Each color is passed through getNightColor before being applied. The 50f corner
        // radius is in pixels, not dp.
        for ((index, color) in colors.withIndex()) {
            val drawable = GradientDrawable()
            drawable.shape = GradientDrawable.RECTANGLE
            drawable.cornerRadius = 50f
            drawable.setColor(color.getNightColor(context))
            linearLayout?.getChildAt(index)?.background = drawable
        }
    }
}
