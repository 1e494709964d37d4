/*
 * Holds the single navigation argument of the agenda screen, an enrollment, and moves it into and
 * out of a Bundle under the key "infoEnrollment". toBundle stores it as Parcelable or
 * Serializable. fromBundle reads it back and throws if the key is missing, its value is null, or
 * the type supports neither form.
 */
package com.pelvovio.ced.newipasen.operations.tutorships.agenda

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelvovio.ced.newipasen.operations.student.selectorstudent.EnrollmentViewEntity
import java.io.Serializable

data class AgendaFragmentArgs(
        val infoEnrollment: EnrollmentViewEntity
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
            result.putParcelable("infoEnrollment", this.infoEnrollment as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
            result.putSerializable("infoEnrollment", this.infoEnrollment as Serializable)
        } else {
            throw UnsupportedOperationException(EnrollmentViewEntity::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AgendaFragmentArgs {
            // Setting the class loader lets the Bundle rebuild this app's enrollment class when it
            // reads the value.
            bundle.classLoader = AgendaFragmentArgs::class.java.classLoader
            val __infoEnrollment : EnrollmentViewEntity?
            if (bundle.containsKey("infoEnrollment")) {
                if (Parcelable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java) ||
                        Serializable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
                    __infoEnrollment = bundle.get("infoEnrollment") as EnrollmentViewEntity?
                } else {
                    throw UnsupportedOperationException(EnrollmentViewEntity::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The key may be present yet hold null, which the non-null field cannot accept.
                if (__infoEnrollment == null) {
                    throw IllegalArgumentException("Argument \"infoEnrollment\" is marked as non-null but was passed a null value.")
                }
            } else {
                // The argument has no default value, so a missing key is an error.
                throw IllegalArgumentException("Required argument \"infoEnrollment\" is missing and does not have an android:defaultValue")
            }
            return AgendaFragmentArgs(__infoEnrollment)
        }
    }
}
