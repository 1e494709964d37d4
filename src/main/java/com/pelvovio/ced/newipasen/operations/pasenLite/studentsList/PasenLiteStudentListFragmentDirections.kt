/*
 * Builds the navigation actions that leave the Pasen Lite student list screen. The companion's
 * factory functions wrap their arguments in private NavDirections data classes. Each class reports
 * a fixed action id and packs its fields into a Bundle under the argument names "url", "userName",
 * "notification", "infoEnrollment" and "defaultEval". The settings bottom sheet action carries no
 * arguments, so it uses ActionOnlyNavDirections with just its id.
 */
package com.pelvovio.ced.newipasen.operations.pasenLite.studentsList

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.notifications.NotificationInfoViewEntity
import com.pelvovio.ced.newipasen.operations.student.selectorstudent.EnrollmentViewEntity
import java.io.Serializable

/**
 * The private constructor leaves the companion's factory functions as the only entry point.
 */
class PasenLiteStudentListFragmentDirections private constructor() {
  private data class ActionPasenLiteStudentListFragmentToHomeFragment(
    val url: String = ""
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_pasenLiteStudentListFragment_to_homeFragment

    /**
     * A new Bundle is built on every read, so changing a returned Bundle never alters this action.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("url", this.url)
      return result
    }
  }

  private data class ActionPasenLiteIntroFragmentToLoginFragment(
    val userName: String? = null,
    val notification: NotificationInfoViewEntity? = null
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_pasenLiteIntroFragment_to_loginFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("userName", this.userName)
      // The check tests the class, not the instance, so the same branch is taken for every call. A
      // null notification is still stored under its key, as a null value.
      if (Parcelable::class.java.isAssignableFrom(NotificationInfoViewEntity::class.java)) {
        result.putParcelable("notification", this.notification as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(NotificationInfoViewEntity::class.java)) {
        result.putSerializable("notification", this.notification as Serializable?)
      }
      return result
    }
  }

  private data class ActionPasenLiteStudentListFragmentToMarkListFragment(
    val infoEnrollment: EnrollmentViewEntity,
    val defaultEval: Int = -1
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_pasenLiteStudentListFragment_to_markListFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      // If the class is neither Parcelable nor Serializable, the exception is thrown when
      // arguments is read, not when the action is created.
      if (Parcelable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
        result.putParcelable("infoEnrollment", this.infoEnrollment as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
        result.putSerializable("infoEnrollment", this.infoEnrollment as Serializable)
      } else {
        throw UnsupportedOperationException(EnrollmentViewEntity::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // If the caller omits defaultEval, -1 is stored; for example,
      // actionPasenLiteStudentListFragmentToMarkListFragment(e).arguments.getInt("defaultEval")
      // returns -1.
      result.putInt("defaultEval", this.defaultEval)
      return result
    }
  }

  companion object {
    fun actionPasenLiteStudentListFragmentToHomeFragment(url: String = ""): NavDirections =
        ActionPasenLiteStudentListFragmentToHomeFragment(url)

    fun actionPasenLiteIntroFragmentToLoginFragment(userName: String? = null, notification:
        NotificationInfoViewEntity? = null): NavDirections =
        ActionPasenLiteIntroFragmentToLoginFragment(userName, notification)

    /**
     * infoEnrollment has no default and cannot be null, so every mark list navigation carries an
     * enrollment.
     */
    fun actionPasenLiteStudentListFragmentToMarkListFragment(infoEnrollment: EnrollmentViewEntity,
        defaultEval: Int = -1): NavDirections =
        ActionPasenLiteStudentListFragmentToMarkListFragment(infoEnrollment, defaultEval)

    fun actionPasenLiteStudentListFragmentToPasenLiteSettingsBottomSheetDialogFragment():
        NavDirections =
        ActionOnlyNavDirections(R.id.action_pasenLiteStudentListFragment_to_pasenLiteSettingsBottomSheetDialogFragment)
  }
}
