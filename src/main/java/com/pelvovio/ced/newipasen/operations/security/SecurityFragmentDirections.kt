/*
 * Builds NavDirections for the navigation actions leaving the security screen. Each companion
 * factory returns an object pairing an action id with an argument Bundle. Actions without
 * arguments use ActionOnlyNavDirections. The two with arguments are private data classes whose
 * arguments getter builds a new Bundle on every read. The Bundle keys have to match the argument
 * names declared for the destinations in the navigation graph.
 */
package com.pelvovio.ced.newipasen.operations.security

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.notifications.NotificationInfoViewEntity
import java.io.Serializable

class SecurityFragmentDirections private constructor() {
  companion object {
    fun actionSecurityFragmentToModifyPasswordFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_securityFragment_to_modifyPasswordFragment)

    fun actionSecurityFragmentToModifyPinFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_securityFragment_to_modifyPinFragment)

    /**
     * With no arguments, isModify is false and notification is null.
     */
    fun actionSecurityFragmentToCreatePinFragment(isModify: Boolean = false,
        notification: NotificationInfoViewEntity? = null): NavDirections =
        ActionSecurityFragmentToCreatePinFragment(isModify, notification)

    fun actionSecurityFragmentToConfigPinTimeFragment(time: Int): NavDirections =
        ActionSecurityFragmentToConfigPinTimeFragment(time)
  }

  private data class ActionSecurityFragmentToCreatePinFragment(
    val isModify: Boolean = false,
    val notification: NotificationInfoViewEntity? = null) : NavDirections {
    override val actionId: Int = R.id.action_securityFragment_to_createPinFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isModify", this.isModify)
        // Picks the Bundle method by whether NotificationInfoViewEntity implements Parcelable,
        // checking that before Serializable. If it implements neither, no notification entry is
        // written. A null notification is stored as a null value under the key.
        if (Parcelable::class.java.isAssignableFrom(NotificationInfoViewEntity::class.java)) {
          result.putParcelable("notification", this.notification as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(NotificationInfoViewEntity::class.java)) {
          result.putSerializable("notification", this.notification as Serializable?)
        }
        return result
      }
  }

  private data class ActionSecurityFragmentToConfigPinTimeFragment(
    val time: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_securityFragment_to_configPinTimeFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // For example, time 15 yields a Bundle holding time=15.
        result.putInt("time", this.time)
        return result
      }
  }
}
