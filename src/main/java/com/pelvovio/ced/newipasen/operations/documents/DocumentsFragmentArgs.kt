/*
 * Carries the single required enrollment argument for the documents screen and converts it to and
 * from a Bundle or a SavedStateHandle under the key "enrollment". Writers try Parcelable first,
 * then Serializable, and throw UnsupportedOperationException if EnrollmentViewEntity is neither.
 * Readers check the same types, then reject a missing key or a null value with
 * IllegalArgumentException. All four conversions must use the same key so that fromBundle can read
 * what toBundle wrote.
 */
package com.pelvovio.ced.newipasen.operations.documents

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.pelvovio.ced.newipasen.operations.student.selectorstudent.EnrollmentViewEntity
import java.io.Serializable

data class DocumentsFragmentArgs(
  val enrollment: EnrollmentViewEntity
) : NavArgs {
  /**
   * Suppresses the warning on the casts below, which the compiler cannot prove but which run only
   * after isAssignableFrom has confirmed the type.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is on the class, not the instance, so for a given EnrollmentViewEntity the same
    // branch is taken on every call.
    if (Parcelable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
      result.putParcelable("enrollment", this.enrollment as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
      result.putSerializable("enrollment", this.enrollment as Serializable)
    } else {
      throw UnsupportedOperationException(EnrollmentViewEntity::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
      result.set("enrollment", this.enrollment as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
      result.set("enrollment", this.enrollment as Serializable)
    } else {
      throw UnsupportedOperationException(EnrollmentViewEntity::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DocumentsFragmentArgs {
      // Sets the class loader so the stored Parcelable or Serializable can be rebuilt as the app's
      // EnrollmentViewEntity class when the value is read.
      bundle.setClassLoader(DocumentsFragmentArgs::class.java.classLoader)
      val __enrollment : EnrollmentViewEntity?
      if (bundle.containsKey("enrollment")) {
        if (Parcelable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java) ||
            Serializable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
          // If the key holds a value of another type, this cast throws ClassCastException instead
          // of the IllegalArgumentException below.
          __enrollment = bundle.get("enrollment") as EnrollmentViewEntity?
        } else {
          throw UnsupportedOperationException(EnrollmentViewEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__enrollment == null) {
          throw IllegalArgumentException("Argument \"enrollment\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"enrollment\" is missing and does not have an android:defaultValue")
      }
      return DocumentsFragmentArgs(__enrollment)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DocumentsFragmentArgs {
      // Mirrors fromBundle without setting a class loader; a key that is present but holds null
      // still fails with IllegalArgumentException.
      val __enrollment : EnrollmentViewEntity?
      if (savedStateHandle.contains("enrollment")) {
        if (Parcelable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java) ||
            Serializable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
          __enrollment = savedStateHandle.get<EnrollmentViewEntity?>("enrollment")
        } else {
          throw UnsupportedOperationException(EnrollmentViewEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__enrollment == null) {
          throw IllegalArgumentException("Argument \"enrollment\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"enrollment\" is missing and does not have an android:defaultValue")
      }
      return DocumentsFragmentArgs(__enrollment)
    }
  }
}
