/*
 * Carries one nullable SentItemMessageViewEntity between navigation destinations by reading it
 * from a Bundle under the "message" key and writing it back to a new Bundle under the same key.
 * Both directions check at runtime whether the entity type is Parcelable or Serializable, and
 * throw UnsupportedOperationException if it is neither.
 */
package com.pelvovio.ced.newipasen.operations.comunications.sentMessageDetail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelvovio.ced.newipasen.operations.comunications.sentMessages.SentItemMessageViewEntity
import java.io.Serializable

data class SentMessageDetailFragmentArgs(
    val message: SentItemMessageViewEntity?,
) : NavArgs {
    companion object {

        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        @JvmStatic
        fun fromBundle(bundle: Bundle): SentMessageDetailFragmentArgs {
            // Setting the class loader first lets the bundle unparcel the app's own entity class.
            bundle.classLoader = SentMessageDetailFragmentArgs::class.java.classLoader
            val __message : SentItemMessageViewEntity?
            if (bundle.containsKey("message")) {
                if (Parcelable::class.java.isAssignableFrom(SentItemMessageViewEntity::class.java) ||
                    Serializable::class.java.isAssignableFrom(SentItemMessageViewEntity::class.java)
                ){
                    __message  = bundle.get("message") as SentItemMessageViewEntity?
                } else throw UnsupportedOperationException(SentItemMessageViewEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            } else {
                throw IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue")
            }
            return SentMessageDetailFragmentArgs(__message)
        }
    }

    /** @hide */
    @Suppress("DEPRECATION")
    fun toBundle(): Bundle {
        val __result = Bundle()
        // Parcelable is checked before Serializable, so a type that implements both is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(SentItemMessageViewEntity::class.java)
        ) {
            __result.putParcelable("message", message as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SentItemMessageViewEntity::class.java)) {
            __result.putSerializable("message", message as Serializable?)
        } else {
            throw UnsupportedOperationException(SentItemMessageViewEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return __result
    }
}
