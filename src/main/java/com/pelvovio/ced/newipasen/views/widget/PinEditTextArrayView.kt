/*
 * Treats four digit fields from an inflated layout as one PIN entry that can be filled, emptied
 * and marked in error together. Each addDigit call first clears the error state on all fields. It
 * then writes into a field and overwrites the field before it with the secure character, so only
 * the newest digit stays visible. removeDigit clears the last filled field or a given one.
 */
package com.pelvovio.ced.newipasen.views.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelvovio.ced.commons_android.view.buildInflater
import com.pelvovio.ced.newipasen.databinding.PinViewDigitInputBinding

class PinEditTextArrayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = PinViewDigitInputBinding.inflate(buildInflater(), this, true)
    private val inputArray = arrayOf(
            binding.etPinDigit1,
            binding.etPinDigit2,
            binding.etPinDigit3,
            binding.etPinDigit4
    )

    fun addDigit(digit: String) {
        clearError()
        // indexOfFirst gives -1 when all four fields are full, and takeIf drops that case, so the
        // digit is ignored. For example, with fields "*", "3", "", "", index 2 gets the digit and
        // field 1 becomes "*".
        inputArray.indexOfFirst { it.text?.isEmpty() == true }.takeIf { it > -1 }?.let { index ->
            inputArray[index].setText(digit)
            if (index > 0) inputArray[index - 1].setText(PinEditTextView.SECURE_CHARACTER)
        }
    }

    fun addDigit(digit: String, index: Int) {
        clearError()
        if(index !in 0..3) return
        inputArray[index].setText(digit)
        if (index > 0) inputArray[index - 1].setText(PinEditTextView.SECURE_CHARACTER)
    }

    fun removeDigit() =
        inputArray.findLast { !it.text.isNullOrEmpty() }?.let {
            it.text?.clear()
        }

    fun removeDigit(index: Int) =
        inputArray[index].text?.clear()

    fun clearContent() {
        inputArray.forEach { it.text?.clear() }
    }

    fun setError() {
        inputArray.forEach { it.setError() }
    }

    fun clearError() {
        inputArray.forEach { it.clearError() }
    }
}
