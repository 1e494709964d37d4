/*
 * Carries the enrollment and tutorship that open the tutorship detail dialog, and converts them to
 * and from a Bundle under the keys "enrollment" and "tutorship". toBundle checks each entity type
 * at run time to choose putParcelable or putSerializable. fromBundle reads both keys back and
 * throws on a missing key or a null value, so a returned instance always has both arguments.
 */
package com.pelvovio.ced.newipasen.operations.tutorships.detail

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.pelvovio.ced.newipasen.operations.student.selectorstudent.EnrollmentViewEntity
import com.pelvovio.ced.newipasen.operations.tutorships.agenda.active.TutorshipViewEntity

import java.io.Serializable

/**
 * Navigation arguments of the tutorship detail dialog
 * @param enrollment Matricula
 * @param tutorship Tutoria
 */
data class TutorshipDetailBottomDialogFragmentArgs(
    val enrollment: EnrollmentViewEntity,
    val tutorship: TutorshipViewEntity
) : NavArgs {
    /**
     * Parcelable is checked before Serializable, so a type implementing both is stored as
     * Parcelable. A type implementing neither throws UnsupportedOperationException before its key
     * is written, and an enrollment failure stops the tutorship from being written at all.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
            result.putParcelable("enrollment", this.enrollment as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
            result.putSerializable("enrollment", this.enrollment as Serializable)
        } else {
            throw UnsupportedOperationException(
                EnrollmentViewEntity::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        if (Parcelable::class.java.isAssignableFrom(TutorshipViewEntity::class.java)) {
            result.putParcelable("tutorship", this.tutorship as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TutorshipViewEntity::class.java)) {
            result.putSerializable("tutorship", this.tutorship as Serializable)
        } else {
            throw UnsupportedOperationException(
                TutorshipViewEntity::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TutorshipDetailBottomDialogFragmentArgs {
            // Sets the bundle's class loader to this class's loader so the stored entity classes
            // can be resolved when the values are read.
            bundle.classLoader = TutorshipDetailBottomDialogFragmentArgs::class.java.classLoader
            val __enrollment : EnrollmentViewEntity?
            if (bundle.containsKey("enrollment")) {
                // This only checks that the type can be stored at all. The value is read back
                // untyped and cast, so a value of another class under this key fails the cast
                // instead of reaching the null check.
                if (Parcelable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java) ||
                    Serializable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
                    __enrollment = bundle.get("enrollment") as EnrollmentViewEntity?
                } else {
                    throw UnsupportedOperationException(
                        EnrollmentViewEntity::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A key that is present with a null value is rejected separately from a missing
                // key, and each case gets its own message.
                if (__enrollment == null) {
                    throw IllegalArgumentException("Argument \"enrollment\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"enrollment\" is missing and does not have an android:defaultValue")
            }
            // Same checks as for enrollment, in the same order, so a missing enrollment is
            // reported before any tutorship problem.
            val __tutorship : TutorshipViewEntity?
            if (bundle.containsKey("tutorship")) {
                if (Parcelable::class.java.isAssignableFrom(TutorshipViewEntity::class.java) ||
                    Serializable::class.java.isAssignableFrom(TutorshipViewEntity::class.java)) {
                    __tutorship = bundle.get("tutorship") as TutorshipViewEntity?
                } else {
                    throw UnsupportedOperationException(
                        TutorshipViewEntity::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                if (__tutorship == null) {
                    throw IllegalArgumentException("Argument \"tutorship\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"tutorship\" is missing and does not have an android:defaultValue")
            }
            // Both locals are smart-cast to non-null by the throws above.
            return TutorshipDetailBottomDialogFragmentArgs(__enrollment, __tutorship)
        }
    }
}
