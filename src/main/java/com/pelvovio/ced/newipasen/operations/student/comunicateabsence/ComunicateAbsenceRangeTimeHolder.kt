/*
 * Fills one schedule row: an entry without a subject shows its time range with a clickable edit
 * icon, and otherwise the range and subject are shown with the icon hidden.
 */
package com.pelvovio.ced.newipasen.operations.student.comunicateabsence

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pelvovio.ced.commons_android.view.setTextViewTheme
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.databinding.ItemAbsenceSubjectBinding
import com.pelvovio.ced.newipasen.operations.student.rangetime.ScheduleDayViewEntity

class ComunicateAbsenceRangeTimeHolder(
  private val binding: ItemAbsenceSubjectBinding,
  var onClick: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {

  fun bind(scheduleItem: ScheduleDayViewEntity) = with(binding) {
    val splitTimes: List<String?> =
      scheduleItem.hoursection.replace("\\s+".toRegex(), "").split("-")

    if (scheduleItem.subject.isEmpty()) {
      tvAbsenceRangeTimeSubject.text = root.context.getString(
        R.string.range, scheduleItem.hoursection
      )
      tvAbsenceRangeTimeSubject.setTextViewTheme(R.style.TextView_SemiBold_S16)
      // Visibility is set in both branches because recycled holders keep the state of the entry
      // they showed before.
      vSeparator1.visibility = View.VISIBLE
      ivEditRange.visibility = View.VISIBLE
      // Replaces any earlier listener on each bind and calls the holder's current onClick.
      ivEditRange.setOnClickListener {
        onClick()
      }
    } else {
      tvAbsenceRangeTimeSubject.text = root.context.getString(
        R.string.range_list_item, scheduleItem.hoursection, scheduleItem.subject
      )
      vSeparator1.visibility = View.GONE
      ivEditRange.visibility = View.GONE
    }
    // Becomes the return value of bind through the with block.
    binding
  }
}
