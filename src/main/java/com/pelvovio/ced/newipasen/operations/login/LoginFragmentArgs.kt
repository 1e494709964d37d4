/*
 * Carries the login screen's navigation arguments, an optional user name and an optional
 * notification, to and from a Bundle. toBundle writes them under the keys "userName" and
 * "notification", and fromBundle reads those same keys back, so the two must stay in step. The
 * notification is stored as Parcelable or Serializable, depending on which interface
 * NotificationInfoViewEntity implements.
 */
package com.pelvovio.ced.newipasen.operations.login

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelvovio.ced.newipasen.notifications.NotificationInfoViewEntity
import java.io.Serializable

data class LoginFragmentArgs(
    val userName: String? = null,
    val notification: NotificationInfoViewEntity? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("userName", this.userName)
        // The check is made on the class, not the value, so a null notification is still written
        // as a null entry under its key.
        if (Parcelable::class.java.isAssignableFrom(NotificationInfoViewEntity::class.java)) {
            result.putParcelable("notification", this.notification as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(NotificationInfoViewEntity::class.java)) {
            result.putSerializable("notification", this.notification as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoginFragmentArgs {
            // The class loader is set before any read so the bundle can unparcel the app's own
            // notification class.
            bundle.classLoader = LoginFragmentArgs::class.java.classLoader
            val __userName : String?
            if (bundle.containsKey("userName")) {
                __userName = bundle.getString("userName")
            } else {
                __userName = null
            }
            val __notification : NotificationInfoViewEntity?
            if (bundle.containsKey("notification")) {
                if (Parcelable::class.java.isAssignableFrom(NotificationInfoViewEntity::class.java) ||
                        Serializable::class.java.isAssignableFrom(NotificationInfoViewEntity::class.java)) {
                    __notification = bundle.get("notification") as NotificationInfoViewEntity?
                } else {
                    // Reached only when the key is present but the class implements neither
                    // Parcelable nor Serializable.
                    throw UnsupportedOperationException(NotificationInfoViewEntity::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __notification = null
            }
            return LoginFragmentArgs(__userName, __notification)
        }
    }
}
