/*
 * Carries the one required enrollment argument for the contrary list screen in a Bundle under the
 * key "enrollment". toBundle writes it as Parcelable or Serializable, depending on which interface
 * EnrollmentViewEntity implements. fromBundle reads it back under the same key, so renaming the
 * key in one method breaks the round trip.
 */
package com.pelvovio.ced.newipasen.operations.student.contrary.contraryList

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.pelvovio.ced.newipasen.operations.student.selectorstudent.EnrollmentViewEntity

import java.io.Serializable

import kotlin.jvm.JvmStatic

data class ContraryFragmentArgs(val enrollment: EnrollmentViewEntity) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a type implementing both is stored as a
        // Parcelable. A type implementing neither cannot be stored and throws here.
        if (Parcelable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
            result.putParcelable("enrollment", enrollment as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
            result.putSerializable("enrollment", enrollment as Serializable?)
        } else {
            throw UnsupportedOperationException(EnrollmentViewEntity::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ContraryFragmentArgs {
            // The bundle's class loader is set before reading so the stored enrollment can be
            // rebuilt as this app's own class.
            bundle.classLoader = ContraryFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("enrollment")) {
                throw IllegalArgumentException("Required argument \"enrollment\" is missing and does not have an android:defaultValue")
            }
            // This repeats the type check from toBundle, so an unsupported type fails here even
            // when the key is present.
            if (!Parcelable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java) &&
                    !Serializable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
                throw UnsupportedOperationException(EnrollmentViewEntity::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A key that is present but holds null is rejected, because enrollment is non-null.
            val enrollment = bundle.get("enrollment") as EnrollmentViewEntity? ?: throw IllegalArgumentException("Argument \"enrollment\" is marked as non-null but was passed a null value.")
            return ContraryFragmentArgs(enrollment)
        }
    }
}
