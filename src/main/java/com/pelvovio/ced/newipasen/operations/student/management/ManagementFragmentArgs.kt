/*
 * Holds the management screen's single required argument, an EnrollmentViewEntity, and converts it
 * to and from a Bundle under the key "infoEnrollment". The storage format is chosen at runtime
 * from the interface the class implements. fromBundle rejects a missing key, a null value, or a
 * type that is neither Parcelable nor Serializable.
 */
package com.pelvovio.ced.newipasen.operations.student.management

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelvovio.ced.newipasen.operations.student.selectorstudent.EnrollmentViewEntity
import java.io.Serializable

data class ManagementFragmentArgs(
    val infoEnrollment: EnrollmentViewEntity
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a class implementing both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
                result.putParcelable("infoEnrollment", this.infoEnrollment as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
                result.putSerializable("infoEnrollment", this.infoEnrollment as Serializable)
        } else {
                throw UnsupportedOperationException(EnrollmentViewEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ManagementFragmentArgs {
            // Setting the class loader lets the bundle rebuild the app's own EnrollmentViewEntity
            // class.
            bundle.setClassLoader(ManagementFragmentArgs::class.java.classLoader)
            if (bundle.containsKey("infoEnrollment")) {
                val infoEnrollment: EnrollmentViewEntity?
                if (!Parcelable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java) && !Serializable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
                    throw UnsupportedOperationException(EnrollmentViewEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    // The cast is nullable, so a stored null reaches the explicit check below
                    // instead of failing in the cast. A value of another type still throws a
                    // ClassCastException here.
                    infoEnrollment = bundle.get("infoEnrollment") as EnrollmentViewEntity?
                    if (infoEnrollment == null) {
                        throw IllegalArgumentException("Argument \"infoEnrollment\" is marked as non-null but was passed a null value.")
                    } else {
                        return ManagementFragmentArgs(infoEnrollment)
                    }
                }
            } else {
                // The argument has no default, so a bundle without the key is an error.
                throw IllegalArgumentException("Required argument \"infoEnrollment\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
