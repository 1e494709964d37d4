/*
 * A card-like toggle that flips between enabled and disabled on each click. Both states rebuild
 * the background with a 5 px stroke in the current color. Enabled fills it with a translucent form
 * of that color and shows the check icon, while disabled fills it with white and hides the icon.
 * After switching, each state runs the callback registered for it. init selects the enabled state
 * before any callback can be set, so no callback fires then.
 */
package com.pelvovio.ced.newipasen.operations.home.pendingActionsSection

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewAnimationUtils
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.pelvovio.ced.commons_android.toAlphaColor
import com.pelvovio.ced.commons_android.view.hide
import com.pelvovio.ced.commons_android.view.show
import com.pelvovio.ced.newipasen.R

import kotlin.math.hypot

class PendingActionsFilterButtonView(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs), View.OnClickListener {

    /**
     * Returning false lets alpha be applied by drawing the children directly, without an offscreen
     * layer.
     */
    override fun hasOverlappingRendering(): Boolean {
        return false
    }

    private var color = ContextCompat.getColor(context, R.color.colorPrimary)
    private var text: TextView? = null
    private var unit : TextView? = null
    private var check: ImageView? = null
    private var bg : ConstraintLayout? = null
    /**
     * Tracks the toggle separately from View.isEnabled, which clicks never change.
     */
    private var _enabled : Boolean = false

    private var actionForEnabled : (() -> Unit)? = null
    private var actionForDisabled : (() -> Unit)? = null

    init {
        inflate(context, R.layout.pending_actions_filter_button, this)
        text = findViewById(R.id.tvPendingFilterText)
        unit = findViewById(R.id.tvUnitFilter)
        check = findViewById(R.id.ivCheck)
        bg = findViewById(R.id.clPendingFilterBg)
        setOnClickListener(this)
        setEnabled()
    }

    fun setText(t: String, unit: String){
        text?.text = t
        this.unit?.text = unit
    }
    /**
     * Re-applying the current state also runs its callback again.
     */
    fun setColor(c: Int){
        color = c
        if(_enabled)
            setEnabled()
        else
            setDisabled()
    }

    fun setEnabled(){
        val prioritySectionDrawable = GradientDrawable()
        prioritySectionDrawable.shape = GradientDrawable.RECTANGLE
        prioritySectionDrawable.cornerRadius = 25f
        prioritySectionDrawable.setStroke(5, color)
        prioritySectionDrawable.setColor(color.toAlphaColor(30))
        bg?.run {
            background = prioritySectionDrawable
        }
        check.show()
        _enabled = true
        actionForEnabled?.invoke()
    }

    fun setDisabled(){
        val prioritySectionDrawable = GradientDrawable()
        prioritySectionDrawable.shape = GradientDrawable.RECTANGLE
        prioritySectionDrawable.cornerRadius = 25f
        prioritySectionDrawable.setStroke(5, color)
        prioritySectionDrawable.setColor(ContextCompat.getColor(context, android.R.color.white))
        bg?.run {
            background = prioritySectionDrawable
        }
        check.hide()
        _enabled =false
        actionForDisabled?.invoke()
    }

    /**
     * Reveals the view from its center out to its corners, and does so only while attached. For
     * example, a 200x100 view gives cx 100, cy 50 and a radius of about 111.8.
     */
    private fun animateBall(ball: View?){
        ball?.run {
            if(isAttachedToWindow) {
                visibility = View.INVISIBLE
                val cx = width / 2
                val cy = height / 2
                val finalRadius = hypot(cx.toDouble(), cy.toDouble()).toFloat()
                val anim = ViewAnimationUtils.createCircularReveal(
                    this, cx,
                    cy, 0f, finalRadius
                )
                visibility = View.VISIBLE
                anim.start()
            }
        }
    }

    override fun onClick(p0: View?) {
        if(_enabled)
            setDisabled()
        else
            setEnabled()
    }

    /**
     * Replaces any earlier callback, since only one is kept per state.
     */
    fun actionForEnabled(function: () -> Unit) {
        actionForEnabled = function
    }

    fun actionForDisabled(function: () -> Unit) {
        actionForDisabled = function
    }
}
