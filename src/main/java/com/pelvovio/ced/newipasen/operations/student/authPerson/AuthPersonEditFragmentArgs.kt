/*
 * Carries the navigation arguments of the authorized person edit screen: a nullable person entity
 * plus enrollment and student strings. toBundle writes them under the keys "person", "enrollment"
 * and "student", and fromBundle reads the same keys back, so the two must stay in step. fromBundle
 * requires all three keys, and only person may hold null.
 */
package com.pelvovio.ced.newipasen.operations.student.authPerson

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class AuthPersonEditFragmentArgs(
    val person: AuthPersonViewEntity?,
    val enrollment: String,
    val student: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The person is stored through whichever interface AuthPersonViewEntity implements,
        // checked by reflection on the class, and Parcelable wins when both apply. A null person
        // is still written as an entry, so the key exists for fromBundle.
        if (Parcelable::class.java.isAssignableFrom(AuthPersonViewEntity::class.java)) {
            result.putParcelable("person", this.person as Parcelable?)
        } else {
            if (!Serializable::class.java.isAssignableFrom(AuthPersonViewEntity::class.java)) {
                throw UnsupportedOperationException(AuthPersonViewEntity::class.java.getName() +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }

            result.putSerializable("person", this.person as Serializable?)
        }

        result.putString("enrollment", this.enrollment)
        result.putString("student", this.student)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AuthPersonEditFragmentArgs {
            // The loader is set first so the bundle can rebuild the app's AuthPersonViewEntity
            // class when reading the person entry.
            bundle.setClassLoader(AuthPersonEditFragmentArgs::class.java.classLoader)
            var person : AuthPersonViewEntity?
            if (bundle.containsKey("person")) {
                if (!Parcelable::class.java.isAssignableFrom(AuthPersonViewEntity::class.java) && !Serializable::class.java.isAssignableFrom(AuthPersonViewEntity::class.java)) {
                    throw UnsupportedOperationException(AuthPersonViewEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                person = bundle.get("person") as AuthPersonViewEntity?
            } else {
                // The key must exist even though its value may be null.
                throw IllegalArgumentException("Required argument \"person\" is missing and does not have an android:defaultValue")
            }

            val enrollment : String
            if (bundle.containsKey("enrollment")) {
                // A present key holding null is rejected, because enrollment and student are
                // non-null.
                enrollment = bundle.getString("enrollment") ?: throw IllegalArgumentException("Argument \"enrollment\" is marked as non-null but was passed a null value.");
            } else {
                throw IllegalArgumentException("Required argument \"enrollment\" is missing and does not have an android:defaultValue")
            }

            val student : String
            if (bundle.containsKey("student")) {
                student = bundle.getString("student") ?: throw IllegalArgumentException("Argument \"student\" is marked as non-null but was passed a null value.");
            } else {
                throw IllegalArgumentException("Required argument \"student\" is missing and does not have an android:defaultValue")
            }

            return AuthPersonEditFragmentArgs(person, enrollment, student)
        }
    }
}
