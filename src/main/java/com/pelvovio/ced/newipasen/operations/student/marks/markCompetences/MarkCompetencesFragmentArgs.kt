/*
 * Moves this screen's two required arguments, a mark detail and a student enrollment, between a
 * `Bundle` and a typed object. `toBundle` writes them under the keys "detail" and "student".
 * `fromBundle` reads them back under the same keys, so the two methods must keep those strings in
 * step. For each argument, the declared class decides whether it is stored as Parcelable or as
 * Serializable. Reading fails with an exception if an argument is missing, null, or of a class
 * that supports neither form.
 */
package com.pelvovio.ced.newipasen.operations.student.marks.markCompetences

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelvovio.ced.newipasen.operations.student.marks.markDetail.MarkDetailViewEntity
import com.pelvovio.ced.newipasen.operations.student.selectorstudent.EnrollmentViewEntity
import java.io.Serializable

data class MarkCompetencesFragmentArgs(
    public val detail: com.pelvovio.ced.newipasen.operations.student.marks.markDetail.MarkDetailViewEntity,
    public val student: com.pelvovio.ced.newipasen.operations.student.selectorstudent.EnrollmentViewEntity
) : NavArgs {
    /**
     * Builds a fresh Bundle on each call; it throws instead of returning a partial bundle if
     * either class lacks a supported form.
     */
    public fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on the declared class, not the runtime object. A class that is both
        // Parcelable and Serializable is always written as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(MarkDetailViewEntity::class.java)) {
            result.putParcelable("detail", this.detail as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MarkDetailViewEntity::class.java)) {
            result.putSerializable("detail", this.detail as Serializable)
        } else {
            // Reached only when the class implements neither interface.
            throw UnsupportedOperationException(MarkDetailViewEntity::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
            result.putParcelable("student", this.student as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
            result.putSerializable("student", this.student as Serializable)
        } else {
            throw UnsupportedOperationException(EnrollmentViewEntity::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): MarkCompetencesFragmentArgs {
            // Sets the class loader so the app's own Parcelable classes can be unmarshalled when
            // `get` reads them.
            bundle.setClassLoader(MarkCompetencesFragmentArgs::class.java.getClassLoader())
            val __detail : MarkDetailViewEntity?
            if (bundle.containsKey("detail")) {
                if (Parcelable::class.java.isAssignableFrom(MarkDetailViewEntity::class.java) ||
                        Serializable::class.java.isAssignableFrom(MarkDetailViewEntity::class.java)) {
                    // `get` returns an untyped value, and the cast to a nullable type lets a
                    // stored null pass through to the check below; a value of the wrong class
                    // throws `ClassCastException` here.
                    __detail = bundle.get("detail") as MarkDetailViewEntity?
                } else {
                    throw UnsupportedOperationException(MarkDetailViewEntity::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected with its own message, separate
                // from a missing key.
                if (__detail == null) {
                    throw IllegalArgumentException("Argument \"detail\" is marked as non-null but was passed a null value.")
                }
            } else {
                // Neither argument has a default, so a missing key always throws.
                throw IllegalArgumentException("Required argument \"detail\" is missing and does not have an android:defaultValue")
            }
            val __student : EnrollmentViewEntity?
            if (bundle.containsKey("student")) {
                if (Parcelable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java) ||
                        Serializable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
                    // Same read-and-cast pattern as for `detail`, applied to the enrollment.
                    __student = bundle.get("student") as EnrollmentViewEntity?
                } else {
                    throw UnsupportedOperationException(EnrollmentViewEntity::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__student == null) {
                    throw IllegalArgumentException("Argument \"student\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"student\" is missing and does not have an android:defaultValue")
            }
            // Both locals are known to be non-null here, because every null path above throws.
            return MarkCompetencesFragmentArgs(__detail, __student)
        }
    }
}
