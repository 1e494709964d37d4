/*
 * Carries the optional tag handed to the new-tag screen by navigation and converts it to and from
 * a Bundle under the key "tag". toBundle and fromBundle must use the same key. Runtime class
 * checks on TagViewEntity decide whether the value is stored as Parcelable or Serializable.
 */
package com.pelvovio.ced.newipasen.operations.comunications.tags.newTag

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelvovio.ced.newipasen.operations.comunications.tags.TagViewEntity
import java.io.Serializable

data class NewTagFragmentArgs(
    val tag: TagViewEntity? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(TagViewEntity::class.java)) {
            // If TagViewEntity is neither Parcelable nor Serializable, nothing is stored, so
            // fromBundle finds no key and yields a null tag.
            result.putParcelable("tag", this.tag as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TagViewEntity::class.java)) {
            result.putSerializable("tag", this.tag as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NewTagFragmentArgs {
            // This is set before reading so that a parcelled TagViewEntity can be rebuilt with the
            // app's class loader.
            bundle.classLoader = NewTagFragmentArgs::class.java.classLoader
            val __tag: TagViewEntity?
            if (bundle.containsKey("tag")) {
                if (Parcelable::class.java.isAssignableFrom(TagViewEntity::class.java) || Serializable::class.java.isAssignableFrom(
                        TagViewEntity::class.java
                    )
                ) {
                    __tag = bundle.get("tag") as TagViewEntity?
                } else {
                    throw UnsupportedOperationException(TagViewEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key is not an error: the argument defaults to null, as in the
                // constructor.
                __tag = null
            }
            return NewTagFragmentArgs(__tag)
        }
    }
}
