/*
 * TextChip is a chip layout with one text view: it takes its label from the first TextChip
 * styleable attribute in XML, and chipText and chipColor replace the label and the background tint
 * afterwards.
 */
package com.pelvovio.ced.newipasen.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.Log
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.pelvovio.ced.commons_android.view.buildInflater
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.databinding.TextChipBinding
import org.koin.core.KoinComponent

class TextChip @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs), KoinComponent {

    private val binding =  TextChipBinding.inflate(buildInflater(), this, true)
    private var labeltext: String = ""

    init {
        context.theme.obtainStyledAttributes(attrs, R.styleable.TextChip, 0, 0).apply {
            try{
                // First attribute of the TextChip styleable
                getString(0)?.let {
                    labeltext = it
                }
            } finally {
                // Recycling in finally returns the TypedArray even if reading the attribute
                // throws.
                recycle()
            }
        }
        // With no label attribute in XML, the chip starts with an empty string.
        binding.tvText.text = labeltext
    }

    fun chipText(value: String) {
        Log.d("TextChip", " chipText: $value")
        binding.tvText.text = value
    }

    /**
     * color is a color resource id, resolved through ContextCompat against the current theme
     * before becoming a single-state tint.
     */
    fun chipColor(color: Int) {
        binding.root.backgroundTintList =
            ColorStateList.valueOf(ContextCompat.getColor(context, color))
    }

}
