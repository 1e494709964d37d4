/*
 * Builds the NavDirections for the three actions that leave the splash screen: to login, to the
 * PIN check and to PIN creation. The private constructor leaves the companion factories as the
 * only way in, and each factory wraps its arguments in a private data class. Each data class pairs
 * a fixed action id with a Bundle that is rebuilt on every read of arguments. The notification is
 * stored under "notification", the same key that SplashFragmentArgs uses.
 */
package com.pelvovio.ced.newipasen.operations.splash

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.notifications.NotificationInfoViewEntity
import java.io.Serializable

class SplashFragmentDirections private constructor() {
  /**
   * As a data class it has value equality, so two login directions with equal userName and
   * notification compare equal.
   */
  private data class ActionSplashFragmentToLoginFragment(
    val userName: String? = null,
    val notification: NotificationInfoViewEntity? = null
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.action_splashFragment_to_loginFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // putString accepts null, so a missing userName is stored as a null entry under "userName"
        // rather than left out.
        result.putString("userName", this.userName)
        // Uses the same Parcelable-then-Serializable choice as SplashFragmentArgs.toBundle, and a
        // null notification is still put as a null entry.
        if (Parcelable::class.java.isAssignableFrom(NotificationInfoViewEntity::class.java)) {
          result.putParcelable("notification", this.notification as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(NotificationInfoViewEntity::class.java)) {
          result.putSerializable("notification", this.notification as Serializable?)
        }
        return result
      }
  }

  /**
   * Carries only the notification and is built by SplashFragment when the view model emits OnPin.
   */
  private data class ActionSplashFragmentToCheckPinFragment(
    val notification: NotificationInfoViewEntity? = null
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.action_splashFragment_to_checkPinFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(NotificationInfoViewEntity::class.java)) {
          result.putParcelable("notification", this.notification as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(NotificationInfoViewEntity::class.java)) {
          result.putSerializable("notification", this.notification as Serializable?)
        }
        return result
      }
  }

  private data class ActionSplashFragmentToCreatePinFragment(
    val isModify: Boolean = false,
    val notification: NotificationInfoViewEntity? = null
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.action_splashFragment_to_createPinFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // isModify is always written and falls back to false when the caller leaves it out.
        result.putBoolean("isModify", this.isModify)
        if (Parcelable::class.java.isAssignableFrom(NotificationInfoViewEntity::class.java)) {
          result.putParcelable("notification", this.notification as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(NotificationInfoViewEntity::class.java)) {
          result.putSerializable("notification", this.notification as Serializable?)
        }
        return result
      }
  }

  companion object {
    /**
     * Default values let callers pass only what they need, for example SplashFragment's call with
     * a null userName and the forwarded notification.
     */
    fun actionSplashFragmentToLoginFragment(userName: String? = null,
        notification: NotificationInfoViewEntity? = null): NavDirections =
        ActionSplashFragmentToLoginFragment(userName, notification)

    public fun actionSplashFragmentToCheckPinFragment(notification: NotificationInfoViewEntity? =
        null): NavDirections = ActionSplashFragmentToCheckPinFragment(notification)

    public fun actionSplashFragmentToCreatePinFragment(isModify: Boolean = false, notification:
        NotificationInfoViewEntity? = null): NavDirections = ActionSplashFragmentToCreatePinFragment(isModify,
        notification)
  }
}
