/*
 * Fades a view from opaque to 30% opacity over 200 ms, then holds that state.
 */
package com.pelvovio.ced.commons_android.view

import android.view.animation.AlphaAnimation

internal class DisabledAlphaAnimation : AlphaAnimation(1.0f, 0.3f) {
    init {
        duration = 200
        fillAfter = true
    }
}
