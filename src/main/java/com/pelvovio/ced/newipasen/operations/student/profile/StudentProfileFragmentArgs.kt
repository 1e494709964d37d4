/*
 * Carries the two navigation arguments of the student profile screen, an enrollment string and an
 * EnrollmentViewEntity, to and from a Bundle. toBundle writes them under the keys "enrollment" and
 * "student", and fromBundle reads the same keys back, so the key strings must match in both
 * directions. The student value is stored as Parcelable when its class implements Parcelable,
 * otherwise as Serializable. Any other class raises UnsupportedOperationException.
 */
package com.pelvovio.ced.newipasen.operations.student.profile

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelvovio.ced.newipasen.operations.student.selectorstudent.EnrollmentViewEntity
import java.io.Serializable

data class StudentProfileFragmentArgs(
    val enrollment: String,
    val student: EnrollmentViewEntity
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("enrollment", this.enrollment)
        // The check tests the class, not the instance, so every call takes the same branch;
        // Parcelable wins when the class implements both.
        if (Parcelable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
            result.putParcelable("student", this.student as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
            result.putSerializable("student", this.student as Serializable)
        } else {
            throw UnsupportedOperationException(EnrollmentViewEntity::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StudentProfileFragmentArgs {
            var enrollment: String?
            var student: EnrollmentViewEntity?
            bundle.setClassLoader(StudentProfileFragmentArgs::class.java.getClassLoader())
            // Checks run in a fixed order: missing "enrollment", null "enrollment", missing
            // "student", then null "student". Each one throws IllegalArgumentException, so a
            // partly filled bundle never yields an args object.
            if (bundle.containsKey("enrollment")) {
                enrollment = bundle.getString("enrollment")
                if (enrollment == null) {
                    throw IllegalArgumentException("Argument \"enrollment\" is marked as non-null but was passed a null value.")
                } else if (bundle.containsKey("student")) {
                    if (Parcelable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java) || Serializable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
                        // bundle.get returns whichever Parcelable or Serializable value toBundle
                        // stored, and the cast accepts either one.
                        student = bundle.get("student") as EnrollmentViewEntity?
                        if (student == null) {
                            throw IllegalArgumentException("Argument \"student\" is marked as non-null but was passed a null value.")
                        }
                    } else {
                        throw UnsupportedOperationException(EnrollmentViewEntity::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                } else {
                    throw IllegalArgumentException("Required argument \"student\" is missing and does not have an android:defaultValue")
                }
            } else {
                throw IllegalArgumentException("Required argument \"enrollment\" is missing and does not have an android:defaultValue")
            }
            // student is non-null here because every path that leaves it unset or null has already
            // thrown.
            return StudentProfileFragmentArgs(enrollment, student!!)
        }
    }
}
