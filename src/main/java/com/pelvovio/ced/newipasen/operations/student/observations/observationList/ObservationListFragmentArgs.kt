/*
 * Carries the arguments of the observation list screen through a Bundle, using the same fixed keys
 * in both directions: toBundle writes a notification flag, a required enrollment and an optional
 * enrollment array, and fromBundle reads them back into a new instance. When reading, a missing
 * flag becomes false, a missing list falls back to the constructor default, and a missing or null
 * enrollment throws. Whether the enrollment is stored as Parcelable or Serializable is decided by
 * testing its class.
 */
package com.pelvovio.ced.newipasen.operations.student.observations.observationList

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelvovio.ced.newipasen.operations.student.selectorstudent.EnrollmentViewEntity
import java.io.Serializable

data class ObservationListFragmentArgs(val fromNotification: Boolean = false, val infoEnrollment: EnrollmentViewEntity, val infoEnrollmentsList: Array<EnrollmentViewEntity>?=null) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("fromNotification", this.fromNotification)
        // The test looks at the class, not the value, so every call takes the same branch.
        // Parcelable wins if the class implements both interfaces.
        if (Parcelable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
            result.putParcelable("infoEnrollment", this.infoEnrollment as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
            result.putSerializable("infoEnrollment", this.infoEnrollment as Serializable)
        } else {
            // Reached only when the class implements neither interface, which would make every
            // call to toBundle fail.
            throw UnsupportedOperationException("${EnrollmentViewEntity::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putParcelableArray("infoEnrollmentsList", this.infoEnrollmentsList)
        return result
    }
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ObservationListFragmentArgs {
            // Gives the Bundle this app's class loader so it can rebuild the enrollment objects
            // when it unparcels them.
            bundle.setClassLoader(ObservationListFragmentArgs::class.java.classLoader)
            val __fromNotification : Boolean
            if (bundle.containsKey("fromNotification")) {
                __fromNotification = bundle.getBoolean("fromNotification")
            } else {
                __fromNotification = false
            }
            if (!bundle.containsKey("infoEnrollment")) {
                throw IllegalArgumentException("Required argument \"infoEnrollment\" is missing and does not have an android:defaultValue")
            }
            if (Parcelable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java) || Serializable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
                // If something other than an EnrollmentViewEntity is stored under the key, this
                // cast throws ClassCastException.
                val __infoEnrollment = bundle.get("infoEnrollment") as EnrollmentViewEntity?
                if (__infoEnrollment == null) {
                    throw IllegalArgumentException("Argument \"infoEnrollment\" is marked as non-null but was passed a null value.")
                }
                if (bundle.containsKey("infoEnrollmentsList")) {
                    var __infoEnrollmentsList : Array<EnrollmentViewEntity>?
                    val __array = bundle.getParcelableArray("infoEnrollmentsList")
                    if (__array != null) {
                        // getParcelableArray returns plain Parcelable elements, so each one is
                        // cast in turn. For example, three stored enrollments become an array of
                        // three in the same order, and any element of another type throws
                        // ClassCastException.
                        __infoEnrollmentsList = Array<EnrollmentViewEntity> (
                        __array.size) { idx -> __array[idx] as EnrollmentViewEntity }
                    } else {
                        __infoEnrollmentsList = null
                    }
                    return ObservationListFragmentArgs(__fromNotification, __infoEnrollment, __infoEnrollmentsList)
                } else {
                    // With no list key, the constructor default of null applies.
                    return ObservationListFragmentArgs(__fromNotification, __infoEnrollment)
                }
            } else {
                throw UnsupportedOperationException("${EnrollmentViewEntity::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
        }
    }
}
