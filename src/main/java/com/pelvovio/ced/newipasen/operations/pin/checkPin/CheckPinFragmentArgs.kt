/*
 * Carries the optional notification argument of the PIN-check screen between a Bundle and a typed
 * value. toBundle writes it under the "notification" key as Parcelable or Serializable, whichever
 * the entity class implements. fromBundle reads that same key back and gives null when the key is
 * absent, so both sides must agree on the key for a round trip to work.
 */
package com.pelvovio.ced.newipasen.operations.pin.checkPin

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelvovio.ced.newipasen.notifications.NotificationInfoViewEntity
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class CheckPinFragmentArgs(
    val notification: NotificationInfoViewEntity? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a class implementing both is stored as Parcelable; a
        // class implementing neither writes nothing, and fromBundle then returns null.
        if (Parcelable::class.java.isAssignableFrom(NotificationInfoViewEntity::class.java)) {
            result.putParcelable("notification", notification as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(NotificationInfoViewEntity::class.java)) {
            result.putSerializable("notification", notification as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CheckPinFragmentArgs {
            // Setting the class loader lets the bundle unparcel the app's own entity class.
            bundle.classLoader = CheckPinFragmentArgs::class.java.classLoader
            val __notification : NotificationInfoViewEntity? =
                if (bundle.containsKey("notification")) {
                    if (Parcelable::class.java.isAssignableFrom(NotificationInfoViewEntity::class.java) ||
                        Serializable::class.java.isAssignableFrom(NotificationInfoViewEntity::class.java)) {
                        // The untyped get result is cast back, giving null when a null value was
                        // stored.
                        bundle.get("notification") as NotificationInfoViewEntity?
                    } else {
                        // Reached only when the key exists but the entity class implements neither
                        // interface.
                        throw UnsupportedOperationException(NotificationInfoViewEntity::class.java.name +
                            " must implement Parcelable or Serializable or must be an" +
                            " Enum.")
                    }
                } else {
                    null
                }
            return CheckPinFragmentArgs(__notification)
        }
    }
}
