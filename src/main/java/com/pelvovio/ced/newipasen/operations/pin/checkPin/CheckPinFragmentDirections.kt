/*
 * Builds the navigation actions that leave the PIN-check screen: to home with a url, to login with
 * an optional user name and notification, and to the lite intro with no arguments. Each companion
 * factory returns a NavDirections whose actionId picks the destination and whose arguments bundle
 * carries values under fixed keys that the target screen reads back. The private constructor
 * leaves the companion functions as the only way to get these actions.
 */
package com.pelvovio.ced.newipasen.operations.pin.checkPin

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.notifications.NotificationInfoViewEntity
import java.io.Serializable

class CheckPinFragmentDirections private constructor() {
    private data class ActionCheckPinFragmentToHomeFragment(
        val url: String = ""
    ) : NavDirections {
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("url", this.url)
            return result
        }

        override val actionId: Int get() = R.id.action_checkPinFragment_to_homeFragment
    }

    private data class ActionCheckPinFragmentToLoginFragment(
        val userName: String? = null,
        val notification: NotificationInfoViewEntity? = null
    ) : NavDirections {
        override val arguments: Bundle get() {
            val result = Bundle()
            // userName is written even when null, so the "userName" key is always present.
            result.putString("userName", this.userName)
            // This uses the same Parcelable-before-Serializable choice as
            // CheckPinFragmentArgs.toBundle. An entity class with neither interface leaves the
            // "notification" key out entirely.
            if (Parcelable::class.java.isAssignableFrom(NotificationInfoViewEntity::class.java)) {
                result.putParcelable("notification", this.notification as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(NotificationInfoViewEntity::class.java)) {
                result.putSerializable("notification", this.notification as Serializable?)
            }
            return result
        }

        override val actionId: Int get() = R.id.action_checkPinFragment_to_loginFragment
    }

    companion object {
        fun actionCheckPinFragmentToHomeFragment(url: String = ""):
                NavDirections = ActionCheckPinFragmentToHomeFragment(url)

        fun actionCheckPinFragmentToLoginFragment(userName: String? = null, notification:
        NotificationInfoViewEntity? = null): NavDirections =
         ActionCheckPinFragmentToLoginFragment(userName, notification)

        /**
         * With no arguments, ActionOnlyNavDirections supplies an empty bundle.
         */
        fun actionCheckPinFragmentToPasenLiteIntroFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_checkPinFragment_to_pasenLiteIntroFragment)
    }
}
