/*
 * Holds the navigation arguments for the justify-absence screen and converts them to and from a
 * Bundle under the keys "absence" and "enrollment". toBundle chooses putParcelable or
 * putSerializable by checking at run time which interface each entity class implements. fromBundle
 * reads the values back with bundle.get and a cast. Absence is required and must be non-null,
 * while enrollment is optional and falls back to null. Both methods must use the same keys for a
 * round trip to work.
 */
package com.pelvovio.ced.newipasen.operations.student.justifyabsence

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelvovio.ced.newipasen.operations.student.absences.receivedAbsences.ReceivedItemAbsencesViewEntity
import com.pelvovio.ced.newipasen.operations.student.selectorstudent.EnrollmentViewEntity
import java.io.Serializable

data class JustifyAbsenceFragmentArgs(
        val absence: ReceivedItemAbsencesViewEntity,
        val enrollment: EnrollmentViewEntity? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check runs on the class rather than the instance, so every call takes the same
        // branch.
        if (Parcelable::class.java.isAssignableFrom(ReceivedItemAbsencesViewEntity::class.java)) {
            result.putParcelable("absence", this.absence as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ReceivedItemAbsencesViewEntity::class.java)) {
            result.putSerializable("absence", this.absence as Serializable)
        } else {
            // This is reached only when the absence class implements neither Parcelable nor
            // Serializable.
            throw UnsupportedOperationException(ReceivedItemAbsencesViewEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        if (Parcelable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
            // The cast keeps the type nullable, so a null enrollment is stored as a null value
            // under the key rather than left out.
            result.putParcelable("enrollment", this.enrollment as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
            result.putSerializable("enrollment", this.enrollment as Serializable?)
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): JustifyAbsenceFragmentArgs {
            // The class loader is set before any read so the bundle can rebuild the app's own
            // entity classes.
            bundle.classLoader = JustifyAbsenceFragmentArgs::class.java.classLoader
            val absence: ReceivedItemAbsencesViewEntity?
            if (bundle.containsKey("absence")) {
                if (!Parcelable::class.java.isAssignableFrom(ReceivedItemAbsencesViewEntity::class.java) && !Serializable::class.java.isAssignableFrom(ReceivedItemAbsencesViewEntity::class.java)) {
                    throw UnsupportedOperationException(ReceivedItemAbsencesViewEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // A key that holds null is rejected below, just as a missing key is rejected
                // further down.
                absence = bundle.get("absence") as ReceivedItemAbsencesViewEntity?
                if (absence == null) {
                    throw IllegalArgumentException("Argument \"absence\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"absence\" is missing and does not have an android:defaultValue")
            }

            var enrollment: EnrollmentViewEntity?
            if (bundle.containsKey("enrollment")) {
                if (!Parcelable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java) && !Serializable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
                    throw UnsupportedOperationException(EnrollmentViewEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                enrollment = bundle.get("enrollment") as EnrollmentViewEntity?
            } else {
                enrollment = null
            }

            return JustifyAbsenceFragmentArgs(absence, enrollment)
        }
    }
}
