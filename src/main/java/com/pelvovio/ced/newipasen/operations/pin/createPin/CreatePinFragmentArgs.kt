/*
 * Moves the create-PIN screen's two navigation arguments into and out of a Bundle. toBundle writes
 * the modify flag and the optional notification under fixed keys. fromBundle reads them back under
 * the same keys and uses the constructor defaults when a key is absent, so the key strings must
 * match in both methods.
 */
package com.pelvovio.ced.newipasen.operations.pin.createPin

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelvovio.ced.newipasen.notifications.NotificationInfoViewEntity
import java.io.Serializable

data class CreatePinFragmentArgs(
  val isModify: Boolean = false,
  val notification: NotificationInfoViewEntity? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isModify", this.isModify)
    // The check is made on the class, not the value, so a null notification is still written under
    // its key. If the class implements neither Parcelable nor Serializable, nothing is written.
    if (Parcelable::class.java.isAssignableFrom(NotificationInfoViewEntity::class.java)) {
      result.putParcelable("notification", this.notification as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(NotificationInfoViewEntity::class.java)) {
      result.putSerializable("notification", this.notification as Serializable?)
    }

    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CreatePinFragmentArgs {
      // Using this class's loader lets the bundle rebuild the notification object when it is read.
      bundle.classLoader = CreatePinFragmentArgs::class.java.classLoader
      val isModify: Boolean
      if (bundle.containsKey("isModify")) {
        isModify = bundle.getBoolean("isModify")
      } else {
        isModify = false
      }

      val notification: NotificationInfoViewEntity?
      if (bundle.containsKey("notification")) {
        // A notification key that is present with an unsupported type throws, instead of quietly
        // yielding null.
        if (!Parcelable::class.java.isAssignableFrom(NotificationInfoViewEntity::class.java) && !Serializable::class.java.isAssignableFrom(
            NotificationInfoViewEntity::class.java
          )) {
          throw UnsupportedOperationException(NotificationInfoViewEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        // A null written by toBundle reads back as null here.
        notification = bundle.get("notification") as NotificationInfoViewEntity?
      } else {
        notification = null
      }

      return CreatePinFragmentArgs(isModify, notification)
    }
  }
}
