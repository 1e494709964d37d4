/*
 * Holds the subject detail and the student as typed navigation arguments and converts them to and
 * from a Bundle under the keys "subjectDetail" and "student". toBundle chooses putParcelable or
 * putSerializable according to which interface each declared class implements, preferring
 * Parcelable. fromBundle reads the same keys back with the same interface checks and throws if an
 * argument is missing, null or of a type that can be stored in neither way.
 */
package com.pelvovio.ced.newipasen.operations.student.marks.markDetail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelvovio.ced.newipasen.operations.student.selectorstudent.EnrollmentViewEntity
import java.io.Serializable

data class MarkDetailBottomDialogFragmentArgs(
    val subjectDetail: MarkDetailViewEntity,
    val student: EnrollmentViewEntity
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is made on the declared class, not on the runtime object, so the storage
        // method is the same for every instance.
        if (Parcelable::class.java.isAssignableFrom(MarkDetailViewEntity::class.java)) {
            result.putParcelable("subjectDetail", this.subjectDetail as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MarkDetailViewEntity::class.java)) {
            result.putSerializable("subjectDetail", this.subjectDetail as Serializable)
        } else {
            // Reached only when the declared class is neither Parcelable nor Serializable, so no
            // Bundle is returned.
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

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MarkDetailBottomDialogFragmentArgs {
            // Setting the class loader lets the Bundle unmarshal this app's own Parcelable classes
            // when the values are read.
            bundle.classLoader = MarkDetailBottomDialogFragmentArgs::class.java.classLoader
            val __subjectDetail : MarkDetailViewEntity?
            if (bundle.containsKey("subjectDetail")) {
                if (Parcelable::class.java.isAssignableFrom(MarkDetailViewEntity::class.java) ||
                        Serializable::class.java.isAssignableFrom(MarkDetailViewEntity::class.java)) {
                    // bundle.get is untyped; the cast to a nullable type lets a stored null reach
                    // the check below, while a value of another type throws ClassCastException
                    // here.
                    __subjectDetail = bundle.get("subjectDetail") as MarkDetailViewEntity?
                } else {
                    throw UnsupportedOperationException(MarkDetailViewEntity::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected as well, because the property
                // is non-null.
                if (__subjectDetail == null) {
                    throw IllegalArgumentException("Argument \"subjectDetail\" is marked as non-null but was passed a null value.")
                }
            } else {
                // No default value exists, so a missing key ends construction with an exception.
                throw IllegalArgumentException("Required argument \"subjectDetail\" is missing and does not have an android:defaultValue")
            }
            val __student : EnrollmentViewEntity?
            if (bundle.containsKey("student")) {
                if (Parcelable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java) ||
                        Serializable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
                    // Same untyped read and nullable cast as for the subject detail.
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
            // Both locals are known to be non-null here, because every null or missing case has
            // already thrown.
            return MarkDetailBottomDialogFragmentArgs(__subjectDetail, __student)
        }
    }
}
