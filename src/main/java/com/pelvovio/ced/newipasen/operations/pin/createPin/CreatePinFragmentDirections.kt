/*
 * Builds the NavDirections for the three exits from the create-PIN screen. The constructor and
 * both argument-carrying classes are private, so callers can only use the companion factories.
 * Each direction pairs an action id from R with a Bundle that is rebuilt on every read of
 * arguments. The home and login actions carry arguments; the intro action carries none.
 */
package com.pelvovio.ced.newipasen.operations.pin.createPin

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.notifications.NotificationInfoViewEntity
import java.io.Serializable

class CreatePinFragmentDirections private constructor() {
  /**
   * url is always put into the bundle, even when it keeps its default.
   */
  private data class ActionCreatePinFragmentToHomeFragment(val url: String = "") : NavDirections {
    override val actionId: Int = R.id.action_createPinFragment_to_homeFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        return result
      }
  }

  private data class ActionCreatePinFragmentToLoginFragment(
    val userName: String? = null, val notification: NotificationInfoViewEntity? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_createPinFragment_to_loginFragment

    override val arguments: Bundle
      get() {
        // userName is put even when null. notification goes through the same
        // Parcelable-then-Serializable class check as CreatePinFragmentArgs.toBundle.
        val result = Bundle()
        result.putString("userName", this.userName)
        if (Parcelable::class.java.isAssignableFrom(NotificationInfoViewEntity::class.java)) {
          result.putParcelable("notification", this.notification as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(NotificationInfoViewEntity::class.java)) {
          result.putSerializable("notification", this.notification as Serializable?)
        }

        return result
      }
  }

  companion object {
    fun actionCreatePinFragmentToHomeFragment(url: String = ""):
        NavDirections = ActionCreatePinFragmentToHomeFragment(url)

    fun actionCreatePinFragmentToLoginFragment(
      userName: String? = null,
      notification: NotificationInfoViewEntity? = null
    ): NavDirections = ActionCreatePinFragmentToLoginFragment(userName, notification)

    /**
     * ActionOnlyNavDirections supplies only the action id and an empty arguments bundle.
     */
    fun actionCreatePinFragmentToPasenLiteIntroFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_createPinFragment_to_pasenLiteIntroFragment)
  }
}
