/*
 * Custom ConstraintLayout that inflates the home messages layout into itself when it is
 * constructed, and declares alpha bounds, a 300 ms duration and an open flag.
 */
package com.pelvovio.ced.newipasen.operations.home.messagesSection

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelvovio.ced.commons_android.view.buildInflater
import com.pelvovio.ced.newipasen.databinding.HomeMessagesViewBinding

class HomeHeaderView(context: Context, attributeSet: AttributeSet) :
    ConstraintLayout(context, attributeSet) {

    companion object {
        const val ALPHA_0 = 0.0f
        const val ALPHA_100 = 1.0F
        const val ANIMATION_DURATION = 300L
    }

    private var open = false

    /**
     * Passing this with attach set to true makes the inflated views direct children of this
     * layout.
     */
    private val binding: HomeMessagesViewBinding =
        HomeMessagesViewBinding.inflate(this.buildInflater(), this, true)
}
