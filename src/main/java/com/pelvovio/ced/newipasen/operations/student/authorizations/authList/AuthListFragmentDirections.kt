/*
 * Builds the navigation action from the authorization list screen to the authorization detail
 * screen, packing two strings and an optional enrollment into a Bundle. Callers get it only
 * through the companion factory, which hides the private data class behind the NavDirections
 * interface, and the navigation component then reads actionId and arguments.
 */
package com.pelvovio.ced.newipasen.operations.student.authorizations.authList

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.operations.student.selectorstudent.EnrollmentViewEntity
import java.io.Serializable

class AuthListFragmentDirections private constructor() {
  private data class ActionAuthListFragmentToAuthDetailFragment(
    val aluatprotut: String,
    val enrollment: EnrollmentViewEntity? = null,
    val aluatpro: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_authListFragment_to_authDetailFragment

    /**
     * A new Bundle is built on every read, so changes to the Bundle never reach the action.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("aluatprotut", this.aluatprotut)
        // The check runs against the class, not the instance, so a null enrollment is still stored
        // under its key as null; if the class were neither Parcelable nor Serializable, the key
        // would be left out.
        if (Parcelable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
          result.putParcelable("enrollment", this.enrollment as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
          result.putSerializable("enrollment", this.enrollment as Serializable?)
        }
        result.putString("aluatpro", this.aluatpro)
        return result
      }
  }

  companion object {
    fun actionAuthListFragmentToAuthDetailFragment(
      aluatprotut: String,
      enrollment: EnrollmentViewEntity? = null,
      aluatpro: String
    ): NavDirections = ActionAuthListFragmentToAuthDetailFragment(aluatprotut, enrollment, aluatpro)
  }
}
