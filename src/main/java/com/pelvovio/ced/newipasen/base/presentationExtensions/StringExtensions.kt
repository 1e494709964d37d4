/*
 * Underlines a whole string by returning a SpannableString with one underline span covering every
 * character.
 */
package com.pelvovio.ced.newipasen.base.presentationExtensions

import android.text.SpannableString
import android.text.style.UnderlineSpan

fun String.toUnderlinedSpannable(): SpannableString {
    return SpannableString(this).apply {
        // The labeled receiver names the original string, since inside apply a bare this means the
        // SpannableString.
        setSpan(UnderlineSpan(), 0, this@toUnderlinedSpannable.length, 0)
    }
}
