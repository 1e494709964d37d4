/*
 * Shows a rounded track with a bar on top whose width is a percentage of this view's own layout
 * width. setColor paints the track, setProgress sizes the bar at once, and
 * setProgressWithAnimation hands the target width to animateProgress. Both progress methods read
 * layoutParams.width, so they give a usable width only after this view has explicit pixel layout
 * params. For example, a width of 400 px and p = 25 give 100 px.
 */
package com.pelvovio.ced.newipasen.operations.home.pendingActionsSection

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.pelvovio.ced.newipasen.R

class HomePendingActionsProgressView : ConstraintLayout {
    private var bgView : View? = null
    private var progressView : View? = null

    /**
     * Only the XML constructor exists, so this view is meant to be created from a layout, and it
     * inflates its children right away.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {inflateView()}

    private fun inflateView(){
        inflate(context, R.layout.home_pending_actions_progress_view, this)
        bgView = findViewById(R.id.vBg)
        progressView = findViewById(R.id.vProgress)
    }

    fun setColor(color: Int) {
        val prioritySectionDrawable = GradientDrawable()
        prioritySectionDrawable.shape = GradientDrawable.RECTANGLE
        // Corner radius is in pixels, so short tracks get fully rounded ends.
        prioritySectionDrawable.cornerRadius = 50f
        prioritySectionDrawable.setColor(color)
        bgView?.run {
            background = prioritySectionDrawable
        }
    }

    fun setProgressWithAnimation(p : Int){
        // Uses this container's layout width, not its measured width. For example, 300 * 50 / 100
        // gives 150.
        animateProgress(progressView, layoutParams.width * p / 100)
    }
    fun setProgress(p: Int){
        progressView?.run {
            // The bar's width is a percentage of this container's width
            layoutParams?.width = this@HomePendingActionsProgressView.layoutParams.width * p / 100
        }
    }

    /**
     * The animator starts at once if progressView is attached to a window, else when it is next
     * attached, and it animates the width to div over 1000 ms. Each listener runs once.
     */
    private fun animateProgress(progressView: View?, div: Int) {
        progressView?.run{
            addOnAttachStateChangeListener( object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(p0: View) {
                    // Removing the listener first keeps later attach events from replaying the
                    // animation.
                    p0.removeOnAttachStateChangeListener(this)
                    ValueAnimator.ofInt(measuredHeight, div).apply {
                        addUpdateListener {
                            val v = it.animatedValue as Int
                            // Assigning layoutParams again is what makes the view request a new
                            // layout for each frame.
                            layoutParams =  layoutParams.apply {
                                this?.width = v
                            }
                        }
                        duration = 1000
                    }.start()
                }

                // Detaching does nothing, and an animation already started keeps running.
                override fun onViewDetachedFromWindow(p0: View){

                }

            }.also { if (isAttachedToWindow) it.onViewAttachedToWindow(this) })
        }
    }
}
