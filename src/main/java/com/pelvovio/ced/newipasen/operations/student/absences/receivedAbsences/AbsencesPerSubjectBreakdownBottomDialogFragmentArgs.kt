/*
 * Converts the required breakdown argument of the bottom sheet between a navigation Bundle and a
 * typed object. toBundle stores the entity under the "breakdown" key, as Parcelable or as
 * Serializable depending on which interface the entity class implements. fromBundle reads the same
 * key back and throws if the key is missing or its value is null.
 */
package com.pelvovio.ced.newipasen.operations.student.absences.receivedAbsences

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class AbsencesPerSubjectBreakdownBottomDialogFragmentArgs(
  val breakdown: AbsencesBreakdownViewEntity
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a class that implements both interfaces is stored as a
    // parcelable.
    if (Parcelable::class.java.isAssignableFrom(AbsencesBreakdownViewEntity::class.java)) {
      result.putParcelable("breakdown", this.breakdown as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AbsencesBreakdownViewEntity::class.java)) {
      result.putSerializable("breakdown", this.breakdown as Serializable)
    } else {
      // An entity that is neither Parcelable nor Serializable cannot be put in a Bundle, so the
      // method fails at once.
      throw UnsupportedOperationException(AbsencesBreakdownViewEntity::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun fromBundle(bundle: Bundle): AbsencesPerSubjectBreakdownBottomDialogFragmentArgs {
      // This class loader lets the Bundle unmarshal the app's own entity class.
      bundle.classLoader = AbsencesPerSubjectBreakdownBottomDialogFragmentArgs::class.java.classLoader
      val __breakdown : AbsencesBreakdownViewEntity?
      if (bundle.containsKey("breakdown")) {
        if (Parcelable::class.java.isAssignableFrom(AbsencesBreakdownViewEntity::class.java) ||
            Serializable::class.java.isAssignableFrom(AbsencesBreakdownViewEntity::class.java)) {
          __breakdown = bundle.get("breakdown") as AbsencesBreakdownViewEntity?
        } else {
          throw UnsupportedOperationException(AbsencesBreakdownViewEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is still rejected, because the argument is declared
        // non-null.
        if (__breakdown == null) {
          throw IllegalArgumentException("Argument \"breakdown\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"breakdown\" is missing and does not have an android:defaultValue")
      }
      return AbsencesPerSubjectBreakdownBottomDialogFragmentArgs(__breakdown)
    }
  }
}
