/*
 * Colours a Material switch's thumb and track from colour resources, each through a two-entry
 * state list for checked and every other state.
 */
package com.pelvovio.ced.newipasen.utils

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import com.google.android.material.switchmaterial.SwitchMaterial
import com.pelvovio.ced.newipasen.R

fun SwitchMaterial.setSwitchStyle() {
    this.setThumbTint()
    this.setTrackTint()
}

fun SwitchMaterial.setThumbTint() {
    // The list takes the first state set that matches, and the empty set matches anything, so it
    // must stay last as the fallback.
    this.thumbTintList = ColorStateList(
        arrayOf(
            intArrayOf(android.R.attr.state_checked),  // Thumb chequeado
            intArrayOf() // Thumb desactivado/deschequeado
        ),
        intArrayOf(
            ContextCompat.getColor(this.context, R.color.SwitchThumbTrueColor),
            ContextCompat.getColor(this.context, R.color.SwitchThumbFalseColor)
        )
    )
}

fun SwitchMaterial.setTrackTint() {
    // Same checked-then-fallback layout as the thumb.
    this.trackTintList = ColorStateList(
        arrayOf(
            intArrayOf(android.R.attr.state_checked),  // Pista chequeada
            intArrayOf() // Pista desactivada/deschequeada
        ),
        intArrayOf(
            ContextCompat.getColor(this.context, R.color.SwitchTrackTrueColor),
            ContextCompat.getColor(this.context, R.color.SwitchTrackFalseColor)
        )
    )
}
