/*
 * Carries the detail screen's two navigation arguments, the activity item and the student's name,
 * to and from a Bundle under the keys "item" and "student". toBundle and fromBundle must agree on
 * these keys. fromBundle rebuilds the args that navArgs() gives the fragment.
 */
package com.pelvovio.ced.newipasen.operations.student.evaluableActs.evaluableDetail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class EvaluableActDetailFragmentArgs(
  val item: EvaluableActDetailViewEntity,
  val student: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The runtime type check picks putParcelable or putSerializable for the item; if the entity is
    // neither, it throws instead of writing a bundle without "item".
    if (Parcelable::class.java.isAssignableFrom(EvaluableActDetailViewEntity::class.java)) {
      result.putParcelable("item", this.item as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(EvaluableActDetailViewEntity::class.java)) {
      result.putSerializable("item", this.item as Serializable)
    } else {
      throw UnsupportedOperationException(EvaluableActDetailViewEntity::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putString("student", this.student)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EvaluableActDetailFragmentArgs {
      // Uses this class's loader so the stored item can be unmarshalled as the app's own type.
      bundle.classLoader = EvaluableActDetailFragmentArgs::class.java.classLoader
      // Both arguments are required, and a missing key or a null value throws
      // IllegalArgumentException, since no default exists.
      val __item : EvaluableActDetailViewEntity?
      if (bundle.containsKey("item")) {
        if (Parcelable::class.java.isAssignableFrom(EvaluableActDetailViewEntity::class.java) ||
            Serializable::class.java.isAssignableFrom(EvaluableActDetailViewEntity::class.java)) {
          // The cast throws if a value of another type was stored under "item".
          __item = bundle.get("item") as EvaluableActDetailViewEntity?
        } else {
          throw UnsupportedOperationException(EvaluableActDetailViewEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__item == null) {
          throw IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"item\" is missing and does not have an android:defaultValue")
      }
      val __student : String?
      if (bundle.containsKey("student")) {
        // getString also gives null when the stored value is not a String, which is caught by the
        // null check below.
        __student = bundle.getString("student")
        if (__student == null) {
          throw IllegalArgumentException("Argument \"student\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"student\" is missing and does not have an android:defaultValue")
      }
      return EvaluableActDetailFragmentArgs(__item, __student)
    }
  }
}
