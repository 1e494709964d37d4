/*
 * Builds the navigation action from the sent-absences screen to the absence detail bottom sheet.
 * The companion factory wraps the detail entity, color and student name in a private NavDirections
 * holder. When navigation reads the holder's arguments, it packs them into a Bundle under the keys
 * "detail", "color" and "student".
 */
package com.pelvovio.ced.newipasen.operations.student.absences.sentAbsences

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.operations.student.absences.sentAbsenceDetail.SentAbsenceDetailViewEntity
import java.io.Serializable

/**
 * The private constructor leaves the companion factory as the only way to get a NavDirections from
 * this class.
 */
class SentAbsencesFragmentDirections private constructor() {
    private data class ActionSentAbsencesFragmentToSentAbsenceDetailBottomSheetDialogFragment(
        val detail: SentAbsenceDetailViewEntity,
        val color: Int,
        val student: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_sentAbsencesFragment_to_sentAbsenceDetailBottomSheetDialogFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check runs on the declared class on every read of arguments, which builds a
                // fresh Bundle each time. Parcelable is tried before Serializable, and a class
                // implementing neither throws UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(SentAbsenceDetailViewEntity::class.java)) {
                    result.putParcelable("detail", this.detail as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SentAbsenceDetailViewEntity::class.java)) {
                    result.putSerializable("detail", this.detail as Serializable)
                } else {
                    throw UnsupportedOperationException(SentAbsenceDetailViewEntity::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putInt("color", this.color)
                result.putString("student", this.student)
                return result
            }
    }

    companion object {
        fun actionSentAbsencesFragmentToSentAbsenceDetailBottomSheetDialogFragment(
            detail: SentAbsenceDetailViewEntity,
            color: Int,
            student: String
        ): NavDirections = ActionSentAbsencesFragmentToSentAbsenceDetailBottomSheetDialogFragment(detail, color, student)
    }
}
