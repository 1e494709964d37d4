/*
 * Converts the enrollment argument of the authorized-person list screen between a Bundle and a
 * typed object. toBundle checks at runtime which interface EnrollmentViewEntity implements and
 * stores it under the "infoEnrollment" key. fromBundle reads that same key back, so both sides
 * must use that exact key. fromBundle throws for a missing key, a null value, or a type that
 * implements neither Parcelable nor Serializable.
 */
package com.pelvovio.ced.newipasen.operations.student.authPerson

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.pelvovio.ced.newipasen.operations.student.selectorstudent.EnrollmentViewEntity

import java.io.Serializable

data class AuthPersonListFragmentArgs(
    val infoEnrollment: EnrollmentViewEntity
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type implementing both interfaces is always written
        // with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
            result.putParcelable("infoEnrollment", this.infoEnrollment as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
            result.putSerializable("infoEnrollment", this.infoEnrollment as Serializable)
        } else {
            throw UnsupportedOperationException(
                EnrollmentViewEntity::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AuthPersonListFragmentArgs {
            // Setting the class loader before reading lets the Bundle rebuild app-defined classes
            // such as EnrollmentViewEntity.
            bundle.classLoader = AuthPersonListFragmentArgs::class.java.classLoader
            val __infoEnrollment : EnrollmentViewEntity?
            if (bundle.containsKey("infoEnrollment")) {
                if (Parcelable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java) ||
                    Serializable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)
                ) {
                    // bundle.get returns the value whether it was stored as Parcelable or
                    // Serializable, so one cast covers both write paths.
                    __infoEnrollment = bundle.get("infoEnrollment") as EnrollmentViewEntity?
                    if (__infoEnrollment == null) {
                        throw IllegalArgumentException("Argument \"infoEnrollment\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(
                        EnrollmentViewEntity::class.java
                            .name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                // The argument has no fallback, so a Bundle built without calling toBundle fails
                // here rather than producing an empty object.
                throw IllegalArgumentException("Required argument \"infoEnrollment\" is missing and does not have an android:defaultValue")
            }
            return AuthPersonListFragmentArgs(__infoEnrollment)
        }
    }
}
