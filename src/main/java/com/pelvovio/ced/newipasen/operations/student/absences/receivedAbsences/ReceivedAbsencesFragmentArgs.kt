/*
 * Carries the optional enrollment argument for the received-absences screen in and out of an
 * Android Bundle under the key "infoEnrollment". toBundle writes it as Parcelable or Serializable,
 * depending on which one the entity type implements, and fromBundle reads the same key back, so
 * both sides must keep the same key string.
 */
package com.pelvovio.ced.newipasen.operations.student.absences.receivedAbsences

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelvovio.ced.newipasen.operations.student.selectorstudent.EnrollmentViewEntity
import java.io.Serializable

data class ReceivedAbsencesFragmentArgs(
    val infoEnrollment: EnrollmentViewEntity? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The Parcelable check runs first, so a type implementing both is stored as Parcelable; if
        // it implements neither, nothing is written and the bundle stays empty.
        if (Parcelable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
            result.putParcelable("infoEnrollment", this.infoEnrollment as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
            result.putSerializable("infoEnrollment", this.infoEnrollment as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReceivedAbsencesFragmentArgs {
            // The class loader is set before reading so that the stored entity class can be
            // resolved when the value is unparceled.
            bundle.classLoader = ReceivedAbsencesFragmentArgs::class.java.classLoader
            val __infoEnrollment: EnrollmentViewEntity?
            if (bundle.containsKey("infoEnrollment")) {
                if (Parcelable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java) || Serializable::class.java.isAssignableFrom(
                        EnrollmentViewEntity::class.java
                    )
                ) {
                    __infoEnrollment = bundle.get("infoEnrollment") as EnrollmentViewEntity?
                } else {
                    throw UnsupportedOperationException(
                        EnrollmentViewEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                // A missing key yields null rather than an error, while a present key whose type
                // is neither Parcelable nor Serializable throws instead.
                __infoEnrollment = null
            }
            return ReceivedAbsencesFragmentArgs(
                infoEnrollment = __infoEnrollment
            )
        }
    }
}
