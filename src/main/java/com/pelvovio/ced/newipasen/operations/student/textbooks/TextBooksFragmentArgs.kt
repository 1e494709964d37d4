/*
 * Carries the textbooks screen's one navigation argument, an EnrollmentViewEntity stored under
 * "student", to and from a Bundle. toBundle picks putParcelable or putSerializable by checking at
 * run time which interface the entity's class implements. fromBundle makes the same check, reads
 * the value back, and throws on a missing key or a null value.
 */
package com.pelvovio.ced.newipasen.operations.student.textbooks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelvovio.ced.newipasen.operations.student.selectorstudent.EnrollmentViewEntity
import java.io.Serializable

/**
 * Required, non-null argument carried under the key "student"; there is no default value.
 */
data class TextBooksFragmentArgs(
    val student: EnrollmentViewEntity
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a class that implements both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
                result.putParcelable("student", this.student as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
                result.putSerializable("student", this.student as Serializable)
        } else {
                throw UnsupportedOperationException(EnrollmentViewEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TextBooksFragmentArgs {
            // Sets the class loader before reading, so the bundle can resolve the stored entity's
            // own class when it is unparcelled.
            bundle.setClassLoader(TextBooksFragmentArgs::class.java.classLoader)
            if (bundle.containsKey("student")) {
                val student: EnrollmentViewEntity?
                if (!Parcelable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java) && !Serializable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
                    throw UnsupportedOperationException(EnrollmentViewEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    // Bundle.get returns the value however it was stored, and the nullable cast
                    // lets the next check report null with its own message.
                    student = bundle.get("student") as EnrollmentViewEntity?
                    if (student == null) {
                        throw IllegalArgumentException("Argument \"student\" is marked as non-null but was passed a null value.")
                    } else {
                        return TextBooksFragmentArgs(student)
                    }
                }
            } else {
                throw IllegalArgumentException("Required argument \"student\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
