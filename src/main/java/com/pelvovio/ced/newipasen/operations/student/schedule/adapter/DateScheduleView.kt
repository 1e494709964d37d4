/*
 * Custom ConstraintLayout that inflates its own layout and shows a start time and an end time on a
 * tinted background. Callers set the times, the background tint and the text color separately. The
 * text color comes from passing a color code to getColorContrasted.
 */
package com.pelvovio.ced.newipasen.operations.student.schedule.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelvovio.ced.commons_android.getColorContrasted
import com.pelvovio.ced.commons_android.view.buildInflater
import com.pelvovio.ced.newipasen.databinding.DateScheduleViewBinding

class DateScheduleView(
    context: Context,
    attributeSet: AttributeSet,
) : ConstraintLayout(context, attributeSet) {

    /**
     * Inflated with attachToRoot set to true, so the layout's views become children of this view
     * itself.
     */
    val binding: DateScheduleViewBinding =
        DateScheduleViewBinding.inflate(buildInflater(), this, true)

    fun setSchedule(startTime: String?, endTime: String?) {
        binding.tvStartTime.text = startTime
        binding.tvEndTime.text = endTime
    }

    fun setBgColor(color: Int) {
        binding.clBg.backgroundTintList =
            ColorStateList.valueOf(color)
    }

    /**
     * Both time labels get the same color, computed once from the code.
     */
    fun setTextColor(code: Int) {
        binding.root.context.getColorContrasted(code).let { textColor ->
            binding.tvStartTime.setTextColor(textColor)
            binding.tvEndTime.setTextColor(textColor)
        }
    }
}
