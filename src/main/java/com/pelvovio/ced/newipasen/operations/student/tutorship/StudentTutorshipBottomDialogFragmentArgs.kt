/*
 * Holds the two required navigation arguments for the tutorship screen and converts them to and
 * from a Bundle and a SavedStateHandle. Each conversion uses the keys "enrollment" and
 * "viewEntity". Before viewEntity is stored or read, the code checks at runtime whether
 * EnrollmentViewEntity implements Parcelable or Serializable. A missing key or a null value causes
 * an IllegalArgumentException when reading, and a type that implements neither interface causes an
 * UnsupportedOperationException.
 */
package com.pelvovio.ced.newipasen.operations.student.tutorship

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.pelvovio.ced.newipasen.operations.student.selectorstudent.EnrollmentViewEntity
import java.io.Serializable

/**
 * Both arguments are non-null, and the companion factories enforce this when they rebuild the
 * object.
 */
data class StudentTutorshipBottomDialogFragmentArgs(
  val enrollment: String,
  val viewEntity: EnrollmentViewEntity
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("enrollment", this.enrollment)
    // Parcelable is checked first, so if the type implements both interfaces it is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
      result.putParcelable("viewEntity", this.viewEntity as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
      result.putSerializable("viewEntity", this.viewEntity as Serializable)
    } else {
      throw UnsupportedOperationException(EnrollmentViewEntity::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Uses the same keys and the same Parcelable-first order as toBundle, so fromSavedStateHandle
   * can read the result back.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("enrollment", this.enrollment)
    if (Parcelable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
      result.set("viewEntity", this.viewEntity as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
      result.set("viewEntity", this.viewEntity as Serializable)
    } else {
      throw UnsupportedOperationException(EnrollmentViewEntity::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun fromBundle(bundle: Bundle): StudentTutorshipBottomDialogFragmentArgs {
      // Sets the class loader so that the bundle can unmarshal a Parcelable EnrollmentViewEntity
      // from this app's classes.
      bundle.setClassLoader(StudentTutorshipBottomDialogFragmentArgs::class.java.classLoader)
      val __enrollment : String?
      if (bundle.containsKey("enrollment")) {
        __enrollment = bundle.getString("enrollment")
        if (__enrollment == null) {
          throw IllegalArgumentException("Argument \"enrollment\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"enrollment\" is missing and does not have an android:defaultValue")
      }
      val __viewEntity : EnrollmentViewEntity?
      if (bundle.containsKey("viewEntity")) {
        // The interface check runs before reading, so an unsupported type fails with
        // UnsupportedOperationException before any null check.
        if (Parcelable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java) ||
            Serializable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
          // The untyped, deprecated bundle.get is used here, so one cast covers a value stored
          // either as Parcelable or as Serializable.
          __viewEntity = bundle.get("viewEntity") as EnrollmentViewEntity?
        } else {
          throw UnsupportedOperationException(EnrollmentViewEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__viewEntity == null) {
          throw IllegalArgumentException("Argument \"viewEntity\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"viewEntity\" is missing and does not have an android:defaultValue")
      }
      return StudentTutorshipBottomDialogFragmentArgs(__enrollment, __viewEntity)
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        StudentTutorshipBottomDialogFragmentArgs {
      // Follows the same steps as fromBundle, but reads from the handle's keys and sets no class
      // loader.
      val __enrollment : String?
      if (savedStateHandle.contains("enrollment")) {
        __enrollment = savedStateHandle["enrollment"]
        if (__enrollment == null) {
          throw IllegalArgumentException("Argument \"enrollment\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"enrollment\" is missing and does not have an android:defaultValue")
      }
      val __viewEntity : EnrollmentViewEntity?
      if (savedStateHandle.contains("viewEntity")) {
        if (Parcelable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java) ||
            Serializable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
          // The typed get is an unchecked cast, so a value of another type would fail only when it
          // is used as EnrollmentViewEntity.
          __viewEntity = savedStateHandle.get<EnrollmentViewEntity?>("viewEntity")
        } else {
          throw UnsupportedOperationException(EnrollmentViewEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__viewEntity == null) {
          throw IllegalArgumentException("Argument \"viewEntity\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"viewEntity\" is missing and does not have an android:defaultValue")
      }
      return StudentTutorshipBottomDialogFragmentArgs(__enrollment, __viewEntity)
    }
  }
}
