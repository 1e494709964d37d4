/*
 * Carries the single required enrollment argument into the scholarships screen through a Bundle.
 * toBundle stores it under the key "infoEnrollment", as Parcelable or as Serializable depending on
 * which of the two EnrollmentViewEntity implements. fromBundle reads the same key back and rejects
 * a missing key or a null value with IllegalArgumentException. The fragment receives this class
 * through navArgs.
 */
package com.pelvovio.ced.newipasen.operations.student.management.scholarships

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelvovio.ced.newipasen.operations.student.selectorstudent.EnrollmentViewEntity
import java.io.Serializable

data class ScholarshipsFragmentArgs(
    val infoEnrollment: EnrollmentViewEntity
): NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a class that implements both interfaces is stored as
        // Parcelable; a class implementing neither throws.
        if (Parcelable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
            result.putParcelable("infoEnrollment", this.infoEnrollment as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
            result.putSerializable("infoEnrollment", this.infoEnrollment as
                    Serializable)
        } else {
            throw UnsupportedOperationException(EnrollmentViewEntity::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ScholarshipsFragmentArgs {
            // Setting this class's loader lets the Bundle unmarshal the app's own
            // EnrollmentViewEntity type.
            bundle.setClassLoader(ScholarshipsFragmentArgs::class.java.getClassLoader())
            val __infoEnrollment : EnrollmentViewEntity?
            if (bundle.containsKey("infoEnrollment")) {
                if (Parcelable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java) ||
                    Serializable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
                    // The value is read as nullable so the explicit null check below can report a
                    // clear error instead of failing on the cast.
                    __infoEnrollment = bundle.get("infoEnrollment") as EnrollmentViewEntity?
                } else {
                    throw UnsupportedOperationException(EnrollmentViewEntity::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__infoEnrollment == null) {
                    throw IllegalArgumentException("Argument \"infoEnrollment\" is marked as non-null but was passed a null value.")
                }
            } else {
                // The argument has no default, so a Bundle without the key cannot produce these
                // args.
                throw IllegalArgumentException("Required argument \"infoEnrollment\" is missing and does not have an android:defaultValue")
            }
            return ScholarshipsFragmentArgs(__infoEnrollment)
        }
    }
}
