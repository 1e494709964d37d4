/*
 * Compound view showing a short letters text over a background view. It inflates its layout into
 * itself at construction, and its setters change the text, the text color and an oval fill.
 */
package com.pelvovio.ced.newipasen.operations.home.calendarSection

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelvovio.ced.commons_android.view.buildInflater
import com.pelvovio.ced.newipasen.databinding.LettersNameLayoutBinding

class LettersNameView(
        context: Context, attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    /**
     * attachToRoot is true, so the inflated layout becomes this view's children.
     */
    private val binding = LettersNameLayoutBinding.inflate(
            buildInflater(), this, true
    )

    fun setLetters(letters: String) {
        binding.tvLetter.text = letters
    }

    fun setColorText(color: Int) {
        binding.tvLetter.setTextColor(color)
    }

    fun setBgColor(color: Int) {
        // Each call builds a new oval drawable, so badges never share one background instance.
        val shape = GradientDrawable()
        shape.shape = GradientDrawable.OVAL
        shape.setColor(color)
        binding.vBg.background = shape
    }
}
