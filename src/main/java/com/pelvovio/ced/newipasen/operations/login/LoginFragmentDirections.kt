/*
 * Builds the NavDirections the login screen uses to reach four destinations, each tied to an
 * action id from R. The register and forgot-password actions carry no arguments and use
 * ActionOnlyNavDirections. The create-pin and home actions use private data classes whose
 * arguments getter builds a fresh Bundle on every read. Because the constructor is private,
 * callers get directions only through the companion factories.
 */
package com.pelvovio.ced.newipasen.operations.login

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.notifications.NotificationInfoViewEntity
import java.io.Serializable

class LoginFragmentDirections private constructor() {
    companion object {
        fun actionLoginFragmentToRegisterUserFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_loginFragment_to_registerUserFragment)

        /**
         * The defaults, false and null, match those of the data class, so calling with no
         * arguments gives a non-modify action with no notification.
         */
        fun actionLoginFragmentToCreatePinFragment(isModify: Boolean = false, notification: NotificationInfoViewEntity? = null): NavDirections = ActionLoginFragmentToCreatePinFragment(isModify,
                notification)

        fun actionLoginFragmentToForgotPasswordFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_loginFragment_to_forgotPasswordFragment)

        /**
         * An empty url is the default, and it is still written to the bundle.
         */
        fun actionLoginFragmentToHomeFragment(url: String = ""): NavDirections = ActionLoginFragmentToHomeFragment(url)
    }

    /**
     * Being a data class, two instances with the same action and argument values compare equal.
     */
    private data class ActionLoginFragmentToCreatePinFragment(
        val isModify: Boolean = false,
        val notification: NotificationInfoViewEntity? = null
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_loginFragment_to_createPinFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() {
            val result = Bundle()
            // isModify is always written, so the receiving side never finds the key missing.
            result.putBoolean("isModify", this.isModify)
            // Uses the same Parcelable-then-Serializable choice as LoginFragmentArgs. The key
            // names must match the argument names declared for the create-pin destination.
            if (Parcelable::class.java.isAssignableFrom(NotificationInfoViewEntity::class.java)) {
                result.putParcelable("notification", this.notification as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(NotificationInfoViewEntity::class.java)) {
                result.putSerializable("notification", this.notification as Serializable?)
            }
            return result
        }
    }

    private data class ActionLoginFragmentToHomeFragment(
        val url: String = ""
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_loginFragment_to_homeFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("url", this.url)
            return result
        }
    }
}
