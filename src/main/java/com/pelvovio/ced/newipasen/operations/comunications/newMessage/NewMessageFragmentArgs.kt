/*
 * Carries the new-message screen's arguments in a Bundle: toBundle writes message, isResend and
 * enrollment under keys of the same names, and fromBundle reads them back. message must be present
 * as a key but may be null, while isResend and enrollment fall back to false and null. Whether
 * message is stored as Parcelable or Serializable is decided at runtime from the interfaces
 * NewMessageViewEntity implements.
 */
package com.pelvovio.ced.newipasen.operations.comunications.newMessage

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class NewMessageFragmentArgs(
  val message: NewMessageViewEntity?,
  val isResend: Boolean = false,
  val enrollment: String? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type implementing both interfaces is stored as Parcelable,
    // and a null message is still written under the key.
    if (Parcelable::class.java.isAssignableFrom(NewMessageViewEntity::class.java)) {
      result.putParcelable("message", this.message as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(NewMessageViewEntity::class.java)) {
      result.putSerializable("message", this.message as Serializable?)
    } else {
      throw UnsupportedOperationException(NewMessageViewEntity::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putBoolean("isResend", this.isResend)
    result.putString("enrollment", this.enrollment)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): NewMessageFragmentArgs {
      // The class loader is set before any read so the bundle can rebuild app classes such as
      // NewMessageViewEntity.
      bundle.classLoader = NewMessageFragmentArgs::class.java.classLoader
      val __message : NewMessageViewEntity?
      if (bundle.containsKey("message")) {
        if (Parcelable::class.java.isAssignableFrom(NewMessageViewEntity::class.java) ||
            Serializable::class.java.isAssignableFrom(NewMessageViewEntity::class.java)) {
          // bundle.get reads either storage form, and the cast gives null when null was stored.
          __message = bundle.get("message") as NewMessageViewEntity?
        } else {
          throw UnsupportedOperationException(NewMessageViewEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue")
      }
      val __isResend : Boolean
      // Example: a bundle holding only "message" yields isResend false and enrollment null.
      if (bundle.containsKey("isResend")) {
        __isResend = bundle.getBoolean("isResend")
      } else {
        __isResend = false
      }
      val __enrollment : String?
      if (bundle.containsKey("enrollment")) {
        __enrollment = bundle.getString("enrollment")
      } else {
        __enrollment = null
      }
      return NewMessageFragmentArgs(__message, __isResend, __enrollment)
    }
  }
}
