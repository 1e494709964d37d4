/*
 * Shows a date as three labels (day of week, day of month and month) on a tintable background.
 * Either a date string is parsed and split into those parts, or the caller supplies them
 * ready-formatted. Background and label colors are set separately.
 */
package com.pelvovio.ced.newipasen.views.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet

import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout

import com.pelvovio.ced.commons.text.getDayOfMonth
import com.pelvovio.ced.commons.text.getDayOfWeek
import com.pelvovio.ced.commons.text.getMonthOfYear
import com.pelvovio.ced.commons.text.toDate
import com.pelvovio.ced.commons_android.getColorContrasted
import com.pelvovio.ced.commons_android.view.buildInflater
import com.pelvovio.ced.newipasen.databinding.DateRectViewBinding

import java.util.Locale

/**
 * Only a constructor taking a non-null AttributeSet exists, so the view cannot be built from a
 * Context alone.
 */
class DateRectView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet
) : ConstraintLayout(context, attributeSet) {

    val binding: DateRectViewBinding = DateRectViewBinding.inflate(
        buildInflater(), this, true
    )

    fun setDate(dateString: String?) {
        binding.apply {
            // A null string, or a null result from toDate, sets all three labels to null, which
            // clears them.
            val value = dateString?.toDate()
            val locale = Locale.getDefault()
            // Day-of-week and month names are capitalized with the device's default locale, while
            // the day number is shown as returned.
            tvDayOfWeek.text = value?.getDayOfWeek()?.capitalize(locale)
            tvDay.text = value?.getDayOfMonth()
            tvMonth.text = value?.getMonthOfYear()?.capitalize(locale)
        }
    }

    fun setDate(
        absenceDayOfWeek: String?,
        absenceDay: String?,
        absenceMonth: String?
    ) {
        binding.apply {
            tvDayOfWeek.text = absenceDayOfWeek
            tvDay.text = absenceDay
            tvMonth.text = absenceMonth
        }
    }

    fun setBgColor(color: Int) {
        binding.clBg.backgroundTintList = ColorStateList.valueOf(color)
    }

    fun setTextColor(@ColorInt code: Int) {
        // All three labels share one color derived from code by getColorContrasted rather than
        // code itself.
        binding.root.context.getColorContrasted(code).let { colorContrasted ->
            binding.apply {
                tvDayOfWeek.setTextColor(colorContrasted)
                tvDay.setTextColor(colorContrasted)
                tvMonth.setTextColor(colorContrasted)
            }
        }
    }
}
