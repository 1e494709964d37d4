/*
 * Builds the navigation action from the absence screen to the time-range bottom sheet, pairing the
 * action id with a Bundle of its four arguments.
 */
package com.pelvovio.ced.newipasen.operations.student.comunicateabsence

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pelvovio.ced.newipasen.R

class ComunicateAbsenceFragmentDirections private constructor() {
  private data class ActionComunicateAbsenceFragmentToAbsenceRangeTimeBottomSheetDialog(
    val enrollment: String,
    val color: Int,
    val date: String,
    val student: String
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.action_comunicate_absence_fragment_to_absence_range_time_bottom_sheet_dialog

    /**
     * Rebuilt on every read; the keys match the property names, so the receiving side must read
     * "enrollment", "color", "date" and "student".
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("enrollment", this.enrollment)
        result.putInt("color", this.color)
        result.putString("date", this.date)
        result.putString("student", this.student)
        return result
      }
  }

  companion object {
    /**
     * This is the only way to obtain the action, since the class is private.
     */
    fun actionComunicateAbsenceFragmentToAbsenceRangeTimeBottomSheetDialog(
      enrollment: String,
      color: Int,
      date: String,
      student: String
    ): NavDirections =
        ActionComunicateAbsenceFragmentToAbsenceRangeTimeBottomSheetDialog(enrollment, color, date,
            student)
  }
}
