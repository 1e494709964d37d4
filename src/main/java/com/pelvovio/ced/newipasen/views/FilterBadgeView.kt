/*
 * Provides a text toggle whose on/off state is stored only in the text view's selected flag. A tap
 * flips that flag through setActive, which recolours the text, shows or removes a trailing delete
 * icon and rewrites the spoken description. Callers can also set the state with setActive and read
 * it with isActive, and neither path fires any listener.
 */
package com.pelvovio.ced.newipasen.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.pelvovio.ced.commons_android.view.buildInflater
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.databinding.FilterBadgeViewBinding

@Suppress("unused")
class FilterBadgeView(
    private val context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    private val binding = FilterBadgeViewBinding.inflate(buildInflater(), this, true)

    init {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.FilterBadgeView)
            // Index 0 is the first attribute of the FilterBadgeView styleable; -1 marks it absent,
            // leaving whatever text the layout already has.
            val textId = typedArray.getResourceId(0, -1)
            if (textId != -1){
                binding.tvText.text = context.getString(textId)
            }
            typedArray.recycle()
        }

        setOnClickListener()
    }

    private fun setOnClickListener() = binding.tvText.apply { setOnClickListener { setActive(!isSelected) } }

    fun setActive(isActive: Boolean) = binding.tvText.apply {
        isSelected = isActive

        if (isActive) {
            setTextColor(ContextCompat.getColor(context, R.color.ToggleTextIconColor))
            setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_delete_round, 0)
            // The padding only matters while the icon is shown, so the inactive branch leaves it
            // as it is.
            compoundDrawablePadding = context.resources.getDimensionPixelSize(R.dimen.tinySmallMargin8dp)
        } else {
            setTextColor(ContextCompat.getColor(context, R.color.ToggleDisabledTextIconColor))
            setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }

        setAccessibility(isActive)
    }

    fun isActive() = binding.tvText.isSelected

    private fun setAccessibility(isActive: Boolean) = binding.tvText.apply {
        val state =
            if (isActive) context.getString(R.string.selected) else context.getString(R.string.not_selected)
        // Joins the current label and the state word so a screen reader announces both; text set
        // after this call is not reflected until setActive runs again.
        contentDescription = "$text. $state"
    }


}
