/*
 * Single PIN digit field with a fixed theme that briefly shows a typed digit and then masks it.
 * Every text change adds top padding only for the secure character. Unless the field is in error,
 * each change also recolors the background by emptiness and schedules a check that replaces a
 * still-single-digit text with the secure character after TIME_DELAY. setError applies error
 * colors and sets a flag that suppresses recoloring and masking. clearError only drops that flag,
 * and only resets the default background on a later call that finds the field empty.
 */
package com.pelvovio.ced.newipasen.views.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.os.Build
import android.os.Handler
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.pelvovio.ced.newipasen.R

class PinEditTextView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) :
        AppCompatEditText(
                ContextThemeWrapper(context, R.style.EditText_PinInput),
                attrs,
                0
        ) {

    /**
     * While true, onTextChanged skips recoloring and masking, so error colors remain until the
     * flag is cleared and the text changes.
     */
    private var isError = false
    private val secureCharPaddingTop =
            context.resources.getDimension(R.dimen.tinySmallMargin8dp).toInt()

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)

        //Change padding for secure character '*'
        if (text.toString() == SECURE_CHARACTER) {
            setPadding(0, secureCharPaddingTop, 0, 0)
        } else {
            setPadding(0, 0, 0, 0)
        }

        //Change layout colors
        if (!isError) {
            changeColors(this.text.toString())
            //Mask the digit after a delay if it is still a number
            if (isNumber(this.text)) {
                // The delayed block re-reads the text, so a digit cleared or replaced within the
                // delay is not masked. Setting "*" fires onTextChanged again, but "*" fails
                // isNumber, so no further check is posted.
                Handler().postDelayed({
                    if (isNumber(this.text)) setText(SECURE_CHARACTER)
                }, TIME_DELAY)
            }
        }
    }

    fun setError() {
        isError = true
        setTextColor(getColor(R.color.PinTextColor))
        // Above LOLLIPOP the background is tinted with a tint list; otherwise a color filter is
        // applied to the background drawable.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            backgroundTintList =
                    ColorStateList.valueOf(getColor(R.color.PinErrorBackgroundColor))
        } else {
            background.setColorFilter(
                    getColor(R.color.PinErrorBackgroundColor),
                    PorterDuff.Mode.SRC_OVER
            )
        }
    }

    fun clearError() {
        // A field in error only loses its flag here; its colors change on the next text change or
        // on another clearError call that finds it empty.
        if (isError) {
            isError = false
        } else if (text?.isEmpty() == true) {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                backgroundTintList =
                        ColorStateList.valueOf(getColor(R.color.PinDefaultBackgroundColor))
            } else {
                background.setColorFilter(
                        getColor(R.color.PinDefaultBackgroundColor),
                        PorterDuff.Mode.SRC_OVER
                )
            }
        }
    }

    private fun changeColors(text: String) {
        if (text.isEmpty()) {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                backgroundTintList =
                        ColorStateList.valueOf(getColor(R.color.PinDefaultBackgroundColor))
            } else {
                background.setColorFilter(
                        getColor(R.color.PinDefaultBackgroundColor),
                        PorterDuff.Mode.SRC_OVER
                )
            }
        } else {
            setTextColor(getColor(R.color.PinIconColor))
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                backgroundTintList =
                        ColorStateList.valueOf(getColor(R.color.PinInputBackgroundColor))
            } else {
                background.setColorFilter(
                        getColor(R.color.PinInputBackgroundColor),
                        PorterDuff.Mode.SRC_OVER
                )
            }
        }
    }

    private fun isNumber(text: CharSequence?): Boolean {
        // NUMBER_PATTERN must match the whole text, so only one digit passes: "7" is true, while
        // "12" and "*" are false.
        return text != null && NUMBER_PATTERN.toRegex().matches(text)
    }

    private fun getColor(resId: Int): Int {
        return ContextCompat.getColor(context, resId)
    }

    companion object {

        /**
         * Milliseconds passed to postDelayed before a shown digit is masked.
         */
        const val TIME_DELAY = 300L

        const val SECURE_CHARACTER = "*"
        const val NUMBER_PATTERN = "[0-9]"
    }
}
