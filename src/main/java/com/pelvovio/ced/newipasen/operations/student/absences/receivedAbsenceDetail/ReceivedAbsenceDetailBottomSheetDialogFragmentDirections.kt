/*
 * Builds the navigation action from the absence-detail sheet to the justify-absence screen. The
 * constructor and the action class are private, so callers get instances only through the
 * companion factory, which returns them as NavDirections. The actionId names the graph action. The
 * arguments bundle is built again on each read from the required absence and the optional
 * enrollment, which defaults to null.
 */
package com.pelvovio.ced.newipasen.operations.student.absences.receivedAbsenceDetail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.operations.student.absences.receivedAbsences.ReceivedItemAbsencesViewEntity
import com.pelvovio.ced.newipasen.operations.student.selectorstudent.EnrollmentViewEntity
import java.io.Serializable

class ReceivedAbsenceDetailBottomSheetDialogFragmentDirections private constructor() {
    companion object {
        fun actionReceivedAbsenceDetailBottomSheetDialogFragmentToJustifyAbsenceFragment(
            absence: ReceivedItemAbsencesViewEntity,
            enrollment: EnrollmentViewEntity? = null
        ): NavDirections =
            ActionReceivedAbsenceDetailBottomSheetDialogFragmentToJustifyAbsenceFragment(absence, enrollment)
    }

    private data class ActionReceivedAbsenceDetailBottomSheetDialogFragmentToJustifyAbsenceFragment(
        val absence: ReceivedItemAbsencesViewEntity,
        val enrollment: EnrollmentViewEntity? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_receivedAbsenceDetailBottomSheetDialogFragment_to_justifyAbsenceFragment

        /**
         * No bundle is cached; each read of arguments builds a new Bundle from the current fields.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(ReceivedItemAbsencesViewEntity::class.java)) {
                    result.putParcelable("absence", this.absence as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ReceivedItemAbsencesViewEntity::class.java)) {
                    result.putSerializable("absence", this.absence as Serializable)
                } else {
                    throw UnsupportedOperationException(ReceivedItemAbsencesViewEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A null enrollment is still written under the "enrollment" key with a null value.
                // If its class is neither Parcelable nor Serializable, the key is left out rather
                // than throwing as it does for absence.
                if (Parcelable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
                    result.putParcelable("enrollment", this.enrollment as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
                    result.putSerializable("enrollment", this.enrollment as Serializable?)
                }
                return result
            }
    }
}
