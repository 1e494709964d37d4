/*
 * Text input field that stops its parent from intercepting touch gestures on it and turns a lifted
 * finger into a click.
 */
package com.pelvovio.ced.newipasen.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.google.android.material.textfield.TextInputEditText

class UnderScrollTextInputEditTextView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet
) : TextInputEditText(context, attributeSet) {

    override fun performClick(): Boolean {
        return super.performClick()
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        super.onTouchEvent(event)
        parent.requestDisallowInterceptTouchEvent(true)
        // Returning true on ACTION_DOWN keeps the rest of the gesture coming to this view; any
        // action other than down or up reports false.
        return when (event?.action) {
            MotionEvent.ACTION_DOWN -> true
            MotionEvent.ACTION_UP -> {
                if (event.action == MotionEvent.ACTION_MASK)
                    parent.requestDisallowInterceptTouchEvent(false)
                else performClick()
                true
            }
            else -> false
        }
    }
}
