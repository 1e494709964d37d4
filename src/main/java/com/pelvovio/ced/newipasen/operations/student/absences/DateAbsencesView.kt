/*
 * Date badge that inflates and attaches its own binding when constructed, so every setter can use
 * the binding straight away. Callers set the date text, the background tint and the text colour
 * separately. The text colour goes through a contrast helper before it is applied to all three
 * labels.
 */
package com.pelvovio.ced.newipasen.operations.student.absences

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import com.pelvovio.ced.commons_android.getColorContrasted
import com.pelvovio.ced.commons_android.view.buildInflater
import com.pelvovio.ced.commons_android.view.hide
import com.pelvovio.ced.newipasen.databinding.DateAbsencesViewBinding

class DateAbsencesView(context: Context, attributeSet: AttributeSet) :
    ConstraintLayout(context, attributeSet) {

    val binding: DateAbsencesViewBinding

    init {
        binding = DateAbsencesViewBinding.inflate(buildInflater(), this, true)
    }

    fun setDate(absenceDayOfWeek: String?, absenceDay: String?, absenceMonth: String?) {
        if (!absenceDayOfWeek.isNullOrEmpty()) {
            binding.tvDayOfWeek.text = absenceDayOfWeek
            val layoutParams = binding.tvDay.layoutParams as LayoutParams
            // Margins in LayoutParams are in pixels, so 5 is pixels, not dp; the view's existing
            // params object is changed in place.
            layoutParams.topMargin = 5
        } else {
            // A null or empty day of week hides its label; the day and month are still set, even
            // when they are null.
            binding.tvDayOfWeek.hide()
        }
        binding.tvDay.text = absenceDay
        binding.tvMonth.text = absenceMonth
    }

    fun setBgColor(color: Int) {
        binding.clBg.backgroundTintList = ColorStateList.valueOf(color)
    }

    fun setTextColor(code: Int) {
        val colorContrasted = binding.root.context.getColorContrasted(code)
        binding.tvDayOfWeek.setTextColor(colorContrasted)
        binding.tvDay.setTextColor(colorContrasted)
        binding.tvMonth.setTextColor(colorContrasted)
    }
}
