/*
 * Holds the splash screen's single optional navigation argument and converts it to and from a
 * Bundle under the key "notification". toBundle uses reflection on NotificationInfoViewEntity to
 * choose between the Parcelable and Serializable writers. fromBundle reads the value back under
 * the same key and returns null when the key is absent.
 */
package com.pelvovio.ced.newipasen.operations.splash

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelvovio.ced.newipasen.notifications.NotificationInfoViewEntity
import java.io.Serializable

data class SplashFragmentArgs(
  val notification: NotificationInfoViewEntity? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // If the type is neither Parcelable nor Serializable, nothing is written, and fromBundle then
    // returns null because the key is missing.
    if (Parcelable::class.java.isAssignableFrom(NotificationInfoViewEntity::class.java)) {
      result.putParcelable("notification", this.notification as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(NotificationInfoViewEntity::class.java)) {
      result.putSerializable("notification", this.notification as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SplashFragmentArgs {
      // The class loader is set before any read so that the app's notification class can be
      // unmarshalled from the bundle.
      bundle.classLoader = SplashFragmentArgs::class.java.classLoader
      val __notification : NotificationInfoViewEntity?
      if (bundle.containsKey("notification")) {
        if (Parcelable::class.java.isAssignableFrom(NotificationInfoViewEntity::class.java) ||
            Serializable::class.java.isAssignableFrom(NotificationInfoViewEntity::class.java)) {
          __notification = bundle.get("notification") as NotificationInfoViewEntity?
        } else {
          // When the key is present but the type can't be stored in a bundle, this throws instead
          // of quietly returning null.
          throw UnsupportedOperationException(NotificationInfoViewEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __notification = null
      }
      return SplashFragmentArgs(__notification)
    }
  }
}
