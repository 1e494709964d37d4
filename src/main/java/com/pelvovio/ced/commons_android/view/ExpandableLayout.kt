package com.pelvovio.ced.commons_android.view

import android.content.Context
import android.util.AttributeSet
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.LinearLayout

/**
 * Simple LinearLayout with an animation to simulate a collapse to the top.
 *
 * Starts invisible and collapsed.
 */
class ExpandableLayout(
    context: Context,
    attr: AttributeSet? = null
) : LinearLayout(context, attr) {

    var isCollapsed = true
        private set

    private var measureHeight = 0

    init {
        // Lay out the content vertically so the layout collapses upwards
        orientation = VERTICAL
        // Start the layout as invisible and collapsed
        post {
            // Run through post because layoutParams is null until the view has a parent, and
            // collapse writes its height.
            visibility = INVISIBLE
            collapse(duration = 0)
        }
    }

    fun expand(callback:() -> Unit = {}) {
        // 0 means no height has been stored yet, so measuredHeight is read again on each expand
        // until it is non-zero.
        if (measureHeight == 0) {
            // Save the height the first time this layout is expanded
            measureHeight = measuredHeight
        }
        isCollapsed = false
        val targetHeight = measureHeight

        layoutParams.height = 0
        visibility = VISIBLE

        val animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                // Frames scale the stored height, e.g. 300 at 0.5 gives 150; the last frame
                // switches to WRAP_CONTENT so later content changes still resize the layout.
                layoutParams.height =
                    if (interpolatedTime == 1f) {
                        LayoutParams.WRAP_CONTENT
                    } else {
                        (targetHeight * interpolatedTime).toInt()
                    }
                requestLayout()
                // Runs on every frame, not once at the end.
                callback()
            }

            override fun willChangeBounds(): Boolean = true
        }

        val duration =
            context.resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
        animation.duration = duration
        startAnimation(animation)

    }

    /**
     * Collapses the layout. A [duration] of 0 hides it at once; any other value animates it.
     */
    fun collapse(callback:() -> Unit = {}, duration: Int = -1) {
        isCollapsed = true
        // Each frame shrinks from the height at call time, e.g. 200 at 0.25 gives 150.
        val initialHeight = measuredHeight
        if (duration == 0) {
            layoutParams.height = 0
            visibility = GONE
            return
        }
        val animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                if (interpolatedTime == 1f) {
                    visibility = GONE
                } else {
                    layoutParams.height =
                        initialHeight - (initialHeight * interpolatedTime).toInt()
                    requestLayout()
                }
                callback()
            }

            override fun willChangeBounds(): Boolean = true
        }
        // Length is always the platform short animation time; the duration argument only chooses
        // instant or animated.
        val timeDuration = context.resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
        animation.duration = timeDuration
        startAnimation(animation)
    }

}
