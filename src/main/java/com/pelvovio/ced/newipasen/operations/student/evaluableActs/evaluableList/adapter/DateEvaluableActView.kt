/*
 * Compound view that shows an act's date as day of week, day and month on a tinted background. It
 * inflates its own layout into itself when it is built. Callers then set the three texts, tint the
 * background from a color resource, and derive a text color from the given color.
 */
package com.pelvovio.ced.newipasen.operations.student.evaluableActs.evaluableList.adapter

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.pelvovio.ced.commons_android.getColorContrasted
import com.pelvovio.ced.commons_android.view.buildInflater
import com.pelvovio.ced.newipasen.databinding.DateEvaluableActsViewBinding

class DateEvaluableActView(
    context: Context,
    attributeSet: AttributeSet
) : ConstraintLayout(context, attributeSet) {

    /**
     * Passing true attaches the inflated views to this layout, so they are shown without any
     * further addView call.
     */
    val binding = DateEvaluableActsViewBinding.inflate(
        buildInflater(), this, true
    )

    fun setDate(
        absenceDayOfWeek: String?,
        absenceDay: String?, absenceMonth: String?
    ) {
        // Each field is set as given, so a null argument simply leaves that TextView empty.
        binding.apply {
            tvDayOfWeek.text = absenceDayOfWeek
            tvDay.text = absenceDay
            tvMonth.text = absenceMonth
        }
    }

    fun setBgColor(@ColorRes color: Int) {
        // Tints clBg's existing background instead of replacing the drawable.
        binding.clBg.backgroundTintList = ContextCompat.getColorStateList(context, color)
    }

    fun setTextColor(color: Int) {
        // One contrasted color is computed and reused for all three texts, so they always match.
        val contrastedTextColor = binding.root.context.getColorContrasted(color)
        binding.tvDayOfWeek.setTextColor(contrastedTextColor)
        binding.tvDay.setTextColor(contrastedTextColor)
        binding.tvMonth.setTextColor(contrastedTextColor)
    }
}
