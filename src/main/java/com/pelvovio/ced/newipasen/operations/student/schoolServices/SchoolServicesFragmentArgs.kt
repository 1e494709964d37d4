/*
 * Carries the fragment's navigation arguments, an enrollment string and the student entity, and
 * converts them to and from a Bundle under the keys "enrollment" and "student". The student is
 * stored as Parcelable when its class implements Parcelable and as Serializable otherwise. Both
 * directions throw when the class is neither.
 */
package com.pelvovio.ced.newipasen.operations.student.schoolServices

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelvovio.ced.newipasen.operations.student.selectorstudent.EnrollmentViewEntity
import java.io.Serializable

data class SchoolServicesFragmentArgs(
    val enrollment: String,
    val student: EnrollmentViewEntity
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("enrollment", this.enrollment)
        // The check is on the class, not the instance, so every call takes the same branch;
        // Parcelable is chosen when both interfaces are implemented.
        if (Parcelable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
            result.putParcelable("student", this.student as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
                throw UnsupportedOperationException(
                    EnrollmentViewEntity::class.java.name + " must implement Parcelable or " +
                            "Serializable or must be an Enum."
                )
            }

            result.putSerializable("student", this.student as Serializable)
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SchoolServicesFragmentArgs {
            // Setting the class loader lets the bundle rebuild the app's own student class when it
            // is unparcelled.
            bundle.classLoader = SchoolServicesFragmentArgs::class.java.classLoader
            // A missing key and a key holding null fail with different messages, since neither
            // argument has a default value to fall back on.
            if (!bundle.containsKey("enrollment")) {
                throw IllegalArgumentException("Required argument \"enrollment\" is missing and does not have an android:defaultValue")
            } else {
                val enrollment = bundle.getString("enrollment")
                    ?: throw IllegalArgumentException("Argument \"enrollment\" is marked as non-null but was passed a null value.")
                if (!bundle.containsKey("student")) {
                    throw IllegalArgumentException("Required argument \"student\" is missing and does not have an android:defaultValue")
                } else if (Parcelable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java) || Serializable::class.java.isAssignableFrom(
                        EnrollmentViewEntity::class.java
                    )
                ) {
                    // The value is cast to a nullable type first, so a stored null reaches the
                    // elvis and throws IllegalArgumentException rather than failing in the cast; a
                    // value of the wrong type still throws ClassCastException.
                    val student =
                        bundle.get("student") as EnrollmentViewEntity?
                            ?: throw IllegalArgumentException("Argument \"student\" is marked as non-null but was passed a null value.")
                    return SchoolServicesFragmentArgs(enrollment, student)
                } else {
                    throw UnsupportedOperationException(
                        EnrollmentViewEntity::class.java.name + " must implement Parcelable or " +
                                "Serializable or must be an Enum."
                    )
                }
            }
        }
    }
}
