/*
 * A compound view that inflates its layout into itself. It shows a date period as a day range
 * above a month label, with a tintable background and contrasted text color. setDate splits the
 * period and parses both ends, while the color setters restyle the inflated views.
 */
package com.pelvovio.ced.newipasen.operations.student.authorizations.authList

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import com.pelvovio.ced.commons.text.getDayOfMonth
import com.pelvovio.ced.commons.text.getMonthOfYear
import com.pelvovio.ced.commons.text.toDate
import com.pelvovio.ced.commons_android.getColorContrasted
import com.pelvovio.ced.commons_android.view.buildInflater
import com.pelvovio.ced.newipasen.databinding.DateSquareViewBinding

class DateSquareView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet) : ConstraintLayout(context, attributeSet) {

    val binding: DateSquareViewBinding = DateSquareViewBinding.inflate(buildInflater(), this, true)

    // Expects a period in the form "start - end"
    fun setDate(datePeriod: String) {
        // Input without " - " yields a single element, so splits[1] throws
        // IndexOutOfBoundsException.
        val splits = datePeriod.split(" - ")
        val fromDate = splits[0]
        val toDate = splits[1]

        // Dates that fail to parse give null, which the string template below renders as "null".
        val dayFrom = fromDate.toDate()?.getDayOfMonth()
        val dayTo = toDate.toDate()?.getDayOfMonth()

        val monthFrom = fromDate.toDate()?.getMonthOfYear()?.lowercase()
        val monthTo = toDate.toDate()?.getMonthOfYear()?.lowercase()
        // For example, days 3 and 7 produce "3-7".
        binding.tvDays.text = "$dayFrom-$dayTo"
        // A period within one month shows one month name. Otherwise both are joined, so "a" and
        // "b" produce "a-b".
        if (monthFrom == monthTo){
            binding.tvMonths.text = monthFrom
        } else {
            binding.tvMonths.text = "$monthFrom-$monthTo"
        }
    }

    fun setBgColor(color: Int){
        // The layout's background must be a GradientDrawable, or this cast throws
        // ClassCastException.
        val background = binding.clBg.background as GradientDrawable
        background.setColor(color)
        binding.clBg.background = background
    }

    fun setTextColor(code: Int){
        // Both labels get the same color, derived from the code by getColorContrasted.
        val color = this.binding.root.context.getColorContrasted(code)
        binding.tvDays.setTextColor(color)
        binding.tvMonths.setTextColor(color)
    }
}
