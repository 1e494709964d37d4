/*
 * Carries the mark list screen's two arguments, the enrollment and an optional default evaluation
 * index, and converts them to and from a Bundle. toBundle stores the enrollment as Parcelable or
 * Serializable, whichever its class implements, and fromBundle reads it back after the same type
 * check. defaultEval falls back to -1 when absent, which MarkListFragment treats as "open the
 * first active evaluation".
 */
package com.pelvovio.ced.newipasen.operations.student.marks.markList

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelvovio.ced.newipasen.operations.student.selectorstudent.EnrollmentViewEntity
import java.io.Serializable

data class MarkListFragmentArgs(
    val infoEnrollment: EnrollmentViewEntity,
    val defaultEval: Int = -1
) : NavArgs {

    fun toBundle() = Bundle().apply {
        // Parcelable is checked first, so a class implementing both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
            putParcelable("infoEnrollment", this@MarkListFragmentArgs.infoEnrollment as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
            putSerializable(
                "infoEnrollment",
                this@MarkListFragmentArgs.infoEnrollment as Serializable
            )
        } else {
            // Thrown when the enrollment class implements neither interface, since a Bundle cannot
            // hold it otherwise.
            throw UnsupportedOperationException(
                EnrollmentViewEntity::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        putInt("defaultEval", this@MarkListFragmentArgs.defaultEval)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MarkListFragmentArgs {
            // Lets the Bundle resolve the enrollment's class when it rebuilds the stored value.
            bundle.classLoader = MarkListFragmentArgs::class.java.classLoader
            val __infoEnrollment: EnrollmentViewEntity?
            if (bundle.containsKey("infoEnrollment")) {
                if (Parcelable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java) ||
                    Serializable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)
                ) {
                    // Reads the value however it was stored; an entry present under the key but
                    // null is rejected below.
                    __infoEnrollment = bundle.get("infoEnrollment") as EnrollmentViewEntity?
                    if (__infoEnrollment == null) {
                        throw IllegalArgumentException("Argument \"infoEnrollment\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(
                        EnrollmentViewEntity::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                // The enrollment has no default, so a Bundle without this key cannot produce
                // arguments.
                throw IllegalArgumentException("Required argument \"infoEnrollment\" is missing and does not have an android:defaultValue")
            }
            // A missing key gives -1, matching the constructor's default.
            val __defaultEval: Int = if (bundle.containsKey("defaultEval")) {
                bundle.getInt("defaultEval")
            } else {
                -1
            }
            return MarkListFragmentArgs(__infoEnrollment, __defaultEval)
        }
    }
}
