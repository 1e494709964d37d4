/*
 * Builds the navigation directions for the three actions that leave the home action bottom dialog:
 * writing a new message, reporting an absence and opening a new tutorship. The class itself cannot
 * be created, so callers use the companion factories, and each factory returns a private data
 * class. Each data class gives the navigation action id and builds a new argument Bundle every
 * time its arguments are read. The values are stored under fixed string keys such as "message",
 * "isResend" and "infoEnrollment".
 */
package com.pelvovio.ced.newipasen.operations.home.action

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.operations.comunications.newMessage.NewMessageViewEntity
import com.pelvovio.ced.newipasen.operations.student.selectorstudent.EnrollmentViewEntity
import java.io.Serializable

class HomeActionBottomDialogFragmentDirections private constructor() {
  private data class ActionHomeActionBottomDialogFragmentToNewMessageFragment(
    val message: NewMessageViewEntity?,
    val isResend: Boolean = false,
    val enrollment: String? = null
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_homeActionBottomDialogFragment_to_newMessageFragment

    /**
     * The type check runs against the declared class rather than the value, and Parcelable wins
     * when both interfaces apply. If NewMessageViewEntity implements neither interface, reading
     * arguments throws UnsupportedOperationException.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(NewMessageViewEntity::class.java)) {
        // A null message passes the nullable cast and is stored as a null entry under "message".
        result.putParcelable("message", this.message as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(NewMessageViewEntity::class.java)) {
        result.putSerializable("message", this.message as Serializable?)
      } else {
        throw UnsupportedOperationException(NewMessageViewEntity::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putBoolean("isResend", this.isResend)
      // A null enrollment is still written, as a null string under its key.
      result.putString("enrollment", this.enrollment)
      return result
    }
  }

  private data class ActionHomeActionBottomDialogFragmentToComunicateAbsenceFragment(
    val fromNotification: Boolean = false,
    val fromActionHome: Boolean = false,
    val infoEnrollment: EnrollmentViewEntity? = null
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_homeActionBottomDialogFragment_to_comunicateAbsenceFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putBoolean("fromNotification", this.fromNotification)
      result.putBoolean("fromActionHome", this.fromActionHome)
      // Unlike the message action, this action skips "infoEnrollment" without error when
      // EnrollmentViewEntity is neither Parcelable nor Serializable.
      if (Parcelable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
        result.putParcelable("infoEnrollment", this.infoEnrollment as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
        result.putSerializable("infoEnrollment", this.infoEnrollment as Serializable?)
      }
      return result
    }
  }

  private data class ActionHomeActionBottomDialogFragmentToNewTutorshipFragment(
    val infoEnrollment: EnrollmentViewEntity? = null
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_homeActionBottomDialogFragment_to_newTutorshipFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
        result.putParcelable("infoEnrollment", this.infoEnrollment as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
        result.putSerializable("infoEnrollment", this.infoEnrollment as Serializable?)
      }
      return result
    }
  }

  companion object {
    /**
     * Only message lacks a default and must be given, though it may be null; isResend defaults to
     * false and enrollment to null.
     */
    fun actionHomeActionBottomDialogFragmentToNewMessageFragment(
      message: NewMessageViewEntity?,
      isResend: Boolean = false,
      enrollment: String? = null
    ): NavDirections = ActionHomeActionBottomDialogFragmentToNewMessageFragment(message,
        isResend, enrollment)

    /**
     * With no arguments, both flags are false and infoEnrollment is null.
     */
    fun actionHomeActionBottomDialogFragmentToComunicateAbsenceFragment(
      fromNotification: Boolean = false,
      fromActionHome: Boolean = false,
      infoEnrollment: EnrollmentViewEntity? = null
    ): NavDirections =
        ActionHomeActionBottomDialogFragmentToComunicateAbsenceFragment(fromNotification,
        fromActionHome, infoEnrollment)

    fun actionHomeActionBottomDialogFragmentToNewTutorshipFragment(
      infoEnrollment: EnrollmentViewEntity? = null
    ): NavDirections =
        ActionHomeActionBottomDialogFragmentToNewTutorshipFragment(infoEnrollment)
  }
}
