/*
 * Converts the three navigation arguments of the absence screen to and from a Bundle. toBundle
 * writes the two booleans under their property names and stores infoEnrollment as a Parcelable or
 * a Serializable, depending on which interface its class implements. fromBundle reads the same
 * keys back and uses the constructor defaults when a key is absent. The keys in both methods must
 * stay identical for a round trip to restore equal values.
 */
package com.pelvovio.ced.newipasen.operations.student.comunicateabsence

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelvovio.ced.newipasen.operations.student.selectorstudent.EnrollmentViewEntity
import java.io.Serializable

data class ComunicateAbsenceFragmentArgs(
  val fromNotification: Boolean = false,
  val fromActionHome: Boolean = false,
  val infoEnrollment: EnrollmentViewEntity? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  @SuppressLint("RestrictedApi")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("fromNotification", this.fromNotification)
    result.putBoolean("fromActionHome", this.fromActionHome)
    // When the class implements neither interface, nothing is written for infoEnrollment, so
    // fromBundle later yields null.
    if (Parcelable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
      result.putParcelable("infoEnrollment", this.infoEnrollment as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
      result.putSerializable("infoEnrollment", this.infoEnrollment as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    @SuppressLint("RestrictedApi")
    fun fromBundle(bundle: Bundle): ComunicateAbsenceFragmentArgs {
      // Setting the loader lets the bundle rebuild the enrollment class when it is unparcelled.
      bundle.classLoader = ComunicateAbsenceFragmentArgs::class.java.classLoader
      val __fromNotification : Boolean
      if (bundle.containsKey("fromNotification")) {
        __fromNotification = bundle.getBoolean("fromNotification")
      } else {
        __fromNotification = false
      }
      val __fromActionHome : Boolean
      if (bundle.containsKey("fromActionHome")) {
        __fromActionHome = bundle.getBoolean("fromActionHome")
      } else {
        __fromActionHome = false
      }
      val __infoEnrollment : EnrollmentViewEntity?
      if (bundle.containsKey("infoEnrollment")) {
        if (Parcelable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java) ||
            Serializable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
          __infoEnrollment = bundle.get("infoEnrollment") as EnrollmentViewEntity?
        } else {
          // Reached only when the key exists but the class implements neither interface.
          throw UnsupportedOperationException(EnrollmentViewEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __infoEnrollment = null
      }
      return ComunicateAbsenceFragmentArgs(__fromNotification, __fromActionHome, __infoEnrollment)
    }
  }
}
