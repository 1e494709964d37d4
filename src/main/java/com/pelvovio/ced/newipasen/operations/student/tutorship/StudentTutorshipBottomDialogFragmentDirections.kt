/*
 * Builds navigation directions for leaving the tutorship bottom dialog, either to the agenda or to
 * a tutorship request. Each companion factory wraps an enrollment in a private NavDirections data
 * class that pairs a fixed action id with a Bundle holding the enrollment under the key
 * infoEnrollment. That Bundle is built anew every time arguments is read, not when the directions
 * are created.
 */
package com.pelvovio.ced.newipasen.operations.student.tutorship

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.operations.student.selectorstudent.EnrollmentViewEntity
import java.io.Serializable

/**
 * The private constructor means callers only reach the companion factories, and those return the
 * NavDirections interface rather than the concrete classes.
 */
class StudentTutorshipBottomDialogFragmentDirections private constructor() {
  /**
   * Being a data class, two instances built from equal enrollments compare equal.
   */
  private data class ActionStudentTutorshipFragmentToAgendaFragment(
    public val infoEnrollment: EnrollmentViewEntity
  ) : NavDirections {
    public override val actionId: Int get() = R.id.action_studentTutorshipFragment_to_AgendaFragment

    public override val arguments: Bundle get() {
      val result = Bundle()
      // The check is made on the declared class at runtime; if EnrollmentViewEntity implements
      // both interfaces, the Parcelable branch wins.
      if (Parcelable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
        result.putParcelable("infoEnrollment", this.infoEnrollment as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
        result.putSerializable("infoEnrollment", this.infoEnrollment as Serializable)
      } else {
        // The failure surfaces when arguments is read, not when the directions are created.
        throw UnsupportedOperationException(EnrollmentViewEntity::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * The enrollment is optional and defaults to null, so the request action can be built without
   * one.
   */
  private data class ActionStudentTutorshipFragmentToRequestTutorship(
    public val infoEnrollment: EnrollmentViewEntity? = null
  ) : NavDirections {
    public override val actionId: Int get() =
        R.id.action_studentTutorshipFragment_to_RequestTutorship

    public override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
        // A null enrollment passes the nullable cast and is stored as a null value under the key.
        result.putParcelable("infoEnrollment", this.infoEnrollment as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
        result.putSerializable("infoEnrollment", this.infoEnrollment as Serializable?)
      }
      return result
    }
  }

  public companion object {
    public fun actionStudentTutorshipFragmentToAgendaFragment(infoEnrollment: EnrollmentViewEntity):
        NavDirections = ActionStudentTutorshipFragmentToAgendaFragment(infoEnrollment)

    public fun actionStudentTutorshipFragmentToRequestTutorship(infoEnrollment: EnrollmentViewEntity?
        = null): NavDirections = ActionStudentTutorshipFragmentToRequestTutorship(infoEnrollment)
  }
}
