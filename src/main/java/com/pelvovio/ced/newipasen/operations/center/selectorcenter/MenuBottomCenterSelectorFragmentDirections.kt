/*
 * Builds the navigation action from the center selector sheet to the center options screen. The
 * companion factory is the only way to create the private action class, which carries centerData,
 * fromNotification and an optional enrollment. Its arguments getter turns these into a Bundle
 * under fixed keys each time it is read. It picks Parcelable or Serializable storage by checking
 * the runtime class.
 */
package com.pelvovio.ced.newipasen.operations.center.selectorcenter

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.operations.student.selectorstudent.EnrollmentViewEntity
import java.io.Serializable

class MenuBottomCenterSelectorFragmentDirections private constructor() {
  private data class ActionMenuBottomCenterSelectorFragmentToCenterOptionsFragment(
    public val centerData: CenterViewEntity,
    public val fromNotification: Boolean = false,
    public val enrollment: EnrollmentViewEntity? = null
  ) : NavDirections {
    public override val actionId: Int get() = R.id.action_menuBottomCenterSelectorFragment_to_centerOptionsFragment

    /**
     * A new Bundle is built on every read, so any problem with CenterViewEntity's type shows up
     * when navigation reads the arguments, not when the action is created.
     */
    public override val arguments: Bundle get() {
      val result = Bundle()
      // Parcelable is checked first, so a type that implements both interfaces is stored as
      // Parcelable.
      if (Parcelable::class.java.isAssignableFrom(CenterViewEntity::class.java)) {
        result.putParcelable("centerData", this.centerData as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(CenterViewEntity::class.java)) {
        result.putSerializable("centerData", this.centerData as Serializable)
      } else {
        throw UnsupportedOperationException(CenterViewEntity::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putBoolean("fromNotification", this.fromNotification)
      // Unlike centerData, an enrollment type that is neither Parcelable nor Serializable is left
      // out without an error, and a null enrollment is stored as null.
      if (Parcelable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
        result.putParcelable("enrollment", this.enrollment as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
        result.putSerializable("enrollment", this.enrollment as Serializable?)
      }
      return result
    }
  }

  public companion object {
    public fun actionMenuBottomCenterSelectorFragmentToCenterOptionsFragment(
      centerData: CenterViewEntity,
      fromNotification: Boolean = false,
      enrollment: EnrollmentViewEntity? = null
    ): NavDirections = ActionMenuBottomCenterSelectorFragmentToCenterOptionsFragment(centerData,
        fromNotification, enrollment)
  }
}
