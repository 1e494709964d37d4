/*
 * Fades a view from 30% to full opacity over 200 ms, then holds that state.
 */
package com.pelvovio.ced.commons_android.view

import android.view.animation.AlphaAnimation

internal class EnabledAlphaAnimation : AlphaAnimation(0.3f, 1.0f) {
    init {
        duration = 200
        fillAfter = true
    }
}
