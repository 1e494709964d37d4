/*
 * Numeric keypad view with ten digit buttons, a fingerprint button and a backspace button, each
 * wired to callbacks the caller supplies. setOnClickNumberKey sends every digit button to one
 * callback with its integer value. setOnClickFingerPrintKey also shows the fingerprint button.
 * disable and enable show or hide an overlay view that blocks the keys.
 */
package com.pelvovio.ced.newipasen.views.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelvovio.ced.commons_android.view.buildInflater
import com.pelvovio.ced.commons_android.view.hide
import com.pelvovio.ced.commons_android.view.show
import com.pelvovio.ced.newipasen.databinding.PinViewKeyboardBinding

class PinKeyboardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = PinViewKeyboardBinding.inflate(buildInflater(), this, true)

    /**
     * Calling this again replaces the listener on all ten buttons, since each view holds one click
     * listener; the expression returns the binding.
     */
    fun setOnClickNumberKey(onClick: (selectedDigit: Int) -> Unit) =
        binding.apply {
            btnDigit1.setOnClickListener { onClick(1) }
            btnDigit2.setOnClickListener { onClick(2) }
            btnDigit3.setOnClickListener { onClick(3) }
            btnDigit4.setOnClickListener { onClick(4) }
            btnDigit5.setOnClickListener { onClick(5) }
            btnDigit6.setOnClickListener { onClick(6) }
            btnDigit7.setOnClickListener { onClick(7) }
            btnDigit8.setOnClickListener { onClick(8) }
            btnDigit9.setOnClickListener { onClick(9) }
            btnDigit0.setOnClickListener { onClick(0) }
        }

    fun setOnClickFingerPrintKey(onClick: () -> Unit) =
        binding.apply {
            // The fingerprint button is shown here before its handler is attached, tying its
            // visibility to this call.
            btnFingerprint.show()
            btnFingerprint.setOnClickListener { onClick() }
        }

    fun setOnClickBackspace(onClick: () -> Unit) =
        binding.apply {
            btnBackspace.setOnClickListener { onClick() }
        }

    /**
     * Block the keyboard so the user can't press any key.
     */
    fun disable() = binding.apply { vDisableKeyboard.show() }

    /**
     * Enable the keyboard so the user can press keys again.
     */
    fun enable() = binding.apply { vDisableKeyboard.hide() }
}
