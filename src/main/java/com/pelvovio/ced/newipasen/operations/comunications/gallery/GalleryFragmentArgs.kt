/*
 * Converts a GalleryViewEntity navigation argument to and from a Bundle under the key
 * "attachments". toBundle picks putParcelable or putSerializable by checking at runtime which
 * interface the class implements. fromBundle reads the value back and throws
 * IllegalArgumentException when the key is missing or the value is null, and
 * UnsupportedOperationException when the class is neither Parcelable nor Serializable.
 */
package com.pelvovio.ced.newipasen.operations.comunications.gallery

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class GalleryFragmentArgs(
  val attachments: GalleryViewEntity
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first; GalleryViewEntity implements only Serializable, so the second
    // branch is taken.
    if (Parcelable::class.java.isAssignableFrom(GalleryViewEntity::class.java)) {
      result.putParcelable("attachments", this.attachments as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(GalleryViewEntity::class.java)) {
      result.putSerializable("attachments", this.attachments as Serializable)
    } else {
      throw UnsupportedOperationException(GalleryViewEntity::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): GalleryFragmentArgs {
      // Sets the bundle's class loader so the stored app class can be restored from it.
      bundle.classLoader = GalleryFragmentArgs::class.java.classLoader
      val __attachments : GalleryViewEntity?
      if (bundle.containsKey("attachments")) {
        if (Parcelable::class.java.isAssignableFrom(GalleryViewEntity::class.java) ||
            Serializable::class.java.isAssignableFrom(GalleryViewEntity::class.java)) {
          // The cast is to the nullable type, so a stored null reaches the explicit check below
          // instead of failing the cast.
          __attachments = bundle.get("attachments") as GalleryViewEntity?
        } else {
          throw UnsupportedOperationException(GalleryViewEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__attachments == null) {
          throw IllegalArgumentException("Argument \"attachments\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"attachments\" is missing and does not have an android:defaultValue")
      }
      return GalleryFragmentArgs(__attachments)
    }
  }
}
