/*
 * Packs the schedule screen's one enrollment argument into a Bundle under the key "infoEnrollment"
 * and reads it back from one. toBundle stores it as Parcelable or Serializable, depending on which
 * interface EnrollmentViewEntity implements. fromBundle reads the value back under the same key,
 * so both sides must use that exact string.
 */
package com.pelvovio.ced.newipasen.operations.student.schedule

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelvovio.ced.newipasen.operations.student.selectorstudent.EnrollmentViewEntity
import java.io.Serializable

data class ScheduleFragmentArgs(
    val infoEnrollment: EnrollmentViewEntity
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check runs on the declared class, not the instance, and Parcelable is tried first,
        // so a class implementing both is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
            result.putParcelable("infoEnrollment", this.infoEnrollment as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
            result.putSerializable("infoEnrollment", this.infoEnrollment as Serializable)
        } else {
            throw UnsupportedOperationException(
                    EnrollmentViewEntity::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ScheduleFragmentArgs {
            // Sets the bundle's class loader to this class's own loader before reading, so the
            // stored object's class can be resolved when it is unpacked.
            bundle.classLoader = ScheduleFragmentArgs::class.java.classLoader
            val __infoEnrollment : EnrollmentViewEntity?
            if (bundle.containsKey("infoEnrollment")) {
                if (Parcelable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java) ||
                        Serializable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
                    __infoEnrollment = bundle.get("infoEnrollment") as EnrollmentViewEntity?
                } else {
                    throw UnsupportedOperationException(EnrollmentViewEntity::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present with a null value is rejected here, apart from a missing
                // key, which fails in the else branch below.
                if (__infoEnrollment == null) {
                    throw IllegalArgumentException("Argument \"infoEnrollment\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"infoEnrollment\" is missing and does not have an android:defaultValue")
            }
            return ScheduleFragmentArgs(__infoEnrollment)
        }
    }
}
