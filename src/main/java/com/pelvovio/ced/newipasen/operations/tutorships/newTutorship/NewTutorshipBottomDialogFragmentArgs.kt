/*
 * Wraps one optional enrollment value as navigation arguments and moves it into and out of a
 * Bundle under the key "infoEnrollment". toBundle writes the value through whichever of Parcelable
 * or Serializable its class implements, and fromBundle reads it back under the same key, so both
 * sides must keep that key string identical.
 */
package com.pelvovio.ced.newipasen.operations.tutorships.newTutorship

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelvovio.ced.newipasen.operations.student.selectorstudent.EnrollmentViewEntity
import java.io.Serializable

data class NewTutorshipBottomDialogFragmentArgs(
    val infoEnrollment: EnrollmentViewEntity? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a class that implements both is written as a Parcelable.
        // If it implements neither, nothing is put and the returned bundle is empty.
        if (Parcelable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
            result.putParcelable("infoEnrollment", this.infoEnrollment as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
            result.putSerializable("infoEnrollment", this.infoEnrollment as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NewTutorshipBottomDialogFragmentArgs {
            // The class loader is set before any read so that the stored value's class can be
            // resolved when the bundle is unparceled.
            bundle.classLoader = NewTutorshipBottomDialogFragmentArgs::class.java.classLoader
            val __infoEnrollment: EnrollmentViewEntity?
            if (bundle.containsKey("infoEnrollment")) {
                if (Parcelable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java) ||
                    Serializable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)
                ) {
                    __infoEnrollment = bundle.get("infoEnrollment") as EnrollmentViewEntity?
                } else {
                    throw UnsupportedOperationException(
                        EnrollmentViewEntity::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                // A missing key yields null, which matches the constructor default.
                __infoEnrollment = null
            }
            return NewTutorshipBottomDialogFragmentArgs(__infoEnrollment)
        }
    }
}
