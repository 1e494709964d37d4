/*
 * Builds the navigation actions that leave the pending-action list screen, one to the
 * absence-justification screen and one to the auth-detail screen. Each companion factory wraps its
 * arguments in a private data class implementing NavDirections. That class's actionId names the
 * graph action, and its arguments getter packs the fields into a new Bundle on every read. The
 * private constructor makes the factories the only way to get these actions.
 */
package com.pelvovio.ced.newipasen.operations.home.pendingActions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.operations.student.absences.receivedAbsences.ReceivedItemAbsencesViewEntity
import com.pelvovio.ced.newipasen.operations.student.selectorstudent.EnrollmentViewEntity
import java.io.Serializable

class PendingActionListFragmentDirections private constructor() {
  /**
   * Carries the absence, the editable flag and an optional enrollment. Its arguments Bundle uses
   * the keys "absence", "setEditableData" and "enrollment".
   */
  private data class ActionPendingActionListFragmentToJustifyAbsenceFragment(
    val absence: ReceivedItemAbsencesViewEntity,
    val setEditableData: Boolean,
    val enrollment: EnrollmentViewEntity? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_pendingActionListFragment_to_justifyAbsenceFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The check is made on the declared class, not the instance, so every call takes the same
        // branch. Parcelable is preferred when a type implements both interfaces.
        if (Parcelable::class.java.isAssignableFrom(ReceivedItemAbsencesViewEntity::class.java)) {
          result.putParcelable("absence", this.absence as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ReceivedItemAbsencesViewEntity::class.java)) {
          result.putSerializable("absence", this.absence as Serializable)
        } else {
          // The absence is required, so a type that is neither Parcelable nor Serializable fails
          // when the Bundle is built, not when it is read.
          throw UnsupportedOperationException(ReceivedItemAbsencesViewEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("setEditableData", this.setEditableData)
        // A null enrollment passes through the nullable casts and is stored as a null value under
        // its key. Unlike the absence, if neither interface matches, the key is silently left out.
        if (Parcelable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
          result.putParcelable("enrollment", this.enrollment as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
          result.putSerializable("enrollment", this.enrollment as Serializable?)
        }
        return result
      }
  }

  /**
   * Carries the auth token and an optional enrollment. The enrollment is packed with the same
   * rules as in the justify-absence action.
   */
  private data class ActionPendingActionListFragmentToAuthDetailFragment(
    val authToken: String,
    val enrollment: EnrollmentViewEntity? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_pendingActionListFragment_to_authDetailFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The token is stored as a plain string, with no check for emptiness.
        result.putString("authToken", this.authToken)
        if (Parcelable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
          result.putParcelable("enrollment", this.enrollment as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
          result.putSerializable("enrollment", this.enrollment as Serializable?)
        }
        return result
      }
  }

  companion object {
    /**
     * The enrollment defaults to null, so callers may leave it out. The return type is
     * NavDirections, which keeps the private class hidden from callers.
     */
    fun actionPendingActionListFragmentToJustifyAbsenceFragment(
      absence: ReceivedItemAbsencesViewEntity,
      setEditableData: Boolean,
      enrollment: EnrollmentViewEntity? = null
    ): NavDirections = ActionPendingActionListFragmentToJustifyAbsenceFragment(absence,
        setEditableData, enrollment)

    fun actionPendingActionListFragmentToAuthDetailFragment(authToken: String,
        enrollment: EnrollmentViewEntity? = null): NavDirections =
        ActionPendingActionListFragmentToAuthDetailFragment(authToken, enrollment)
  }
}
