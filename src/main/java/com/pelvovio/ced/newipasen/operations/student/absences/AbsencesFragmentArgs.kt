/*
 * Carries this screen's navigation arguments to and from a Bundle: a notification flag that
 * defaults to false, a required enrollment and an optional array of enrollments. toBundle stores
 * the enrollment as Parcelable or Serializable, depending on which one its class implements.
 * fromBundle reads it back after the same check. It throws when the key is absent, when the stored
 * value is null, or when the class implements neither interface.
 */
package com.pelvovio.ced.newipasen.operations.student.absences

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelvovio.ced.newipasen.operations.student.selectorstudent.EnrollmentViewEntity
import java.io.Serializable

data class AbsencesFragmentArgs(
    val fromNotification: Boolean = false,
    val infoEnrollment: EnrollmentViewEntity,
    val infoEnrollmentsList: Array<EnrollmentViewEntity>? = null
) : NavArgs {
    /**
     * The cast warning is suppressed because each cast below runs only after the runtime interface
     * check proves it valid.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("fromNotification", this.fromNotification)
        // The check is made on the class at run time, so the interfaces EnrollmentViewEntity
        // implements decide which branch runs.
        if (Parcelable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
            result.putParcelable("infoEnrollment", this.infoEnrollment as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
            result.putSerializable("infoEnrollment", this.infoEnrollment as Serializable)
        } else {
            throw UnsupportedOperationException(EnrollmentViewEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null list is stored as a null array; fromBundle turns it back into null.
        result.putParcelableArray("infoEnrollmentsList", this.infoEnrollmentsList)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AbsencesFragmentArgs {
            // Setting the class loader lets the bundle unmarshal this app's Parcelable classes.
            bundle.classLoader = AbsencesFragmentArgs::class.java.classLoader
            val __fromNotification : Boolean
            // A missing key falls back to false, the same as the constructor default.
            if (bundle.containsKey("fromNotification")) {
                __fromNotification = bundle.getBoolean("fromNotification")
            } else {
                __fromNotification = false
            }
            if (!bundle.containsKey("infoEnrollment")) {
                throw IllegalArgumentException("Required argument \"infoEnrollment\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java) &&
                    !Serializable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
                throw UnsupportedOperationException(EnrollmentViewEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A key present with a null value passes the containsKey check above and is rejected
            // here instead.
            val __infoEnrollment = bundle.get("infoEnrollment") as EnrollmentViewEntity?
            if (__infoEnrollment == null) {
                throw IllegalArgumentException("Argument \"infoEnrollment\" is marked as non-null but was passed a null value.")
            }
            var __infoEnrollmentsList : Array<EnrollmentViewEntity>? = null
            if (bundle.containsKey("infoEnrollmentsList")) {
                // Elements are cast one at a time because the Parcelable array returned cannot be
                // cast to Array<EnrollmentViewEntity> as a whole. A missing key or a null array
                // both give null.
                val __array = bundle.getParcelableArray("infoEnrollmentsList")
                __infoEnrollmentsList = if (__array != null) {
                    val __inTemp = ArrayList<EnrollmentViewEntity>(__array.size)
                    for (__item in __array) {
                        __inTemp.add(__item as EnrollmentViewEntity)
                    }
                    __inTemp.toTypedArray()
                } else {
                    null
                }
            }
            return AbsencesFragmentArgs(__fromNotification, __infoEnrollment, __infoEnrollmentsList)
        }
    }
}
