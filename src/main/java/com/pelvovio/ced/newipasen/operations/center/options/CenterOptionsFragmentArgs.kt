/*
 * Carries the options screen's arguments and converts them to and from a `Bundle` under the keys
 * `centerData`, `fromNotification` and `enrollment`. For each object argument, `toBundle` picks
 * `Parcelable` or `Serializable` storage by checking at runtime which interface the class
 * implements. `fromBundle` reverses this: `centerData` is required and non-null, and the other two
 * fall back to the constructor defaults. The fragment's `navArgs()` delegate reads its arguments
 * through the static `fromBundle`.
 */
package com.pelvovio.ced.newipasen.operations.center.options

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelvovio.ced.newipasen.operations.center.selectorcenter.CenterViewEntity
import com.pelvovio.ced.newipasen.operations.student.selectorstudent.EnrollmentViewEntity
import java.io.Serializable

data class CenterOptionsFragmentArgs(
    val centerData: CenterViewEntity,
    val fromNotification: Boolean = false,
    val enrollment: EnrollmentViewEntity? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // `Parcelable` is checked first, so a class implementing both interfaces is stored as
        // `Parcelable`.
        if (Parcelable::class.java.isAssignableFrom(CenterViewEntity::class.java)) {
            result.putParcelable("centerData", this.centerData as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(CenterViewEntity::class.java)) {
                throw UnsupportedOperationException(CenterViewEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            result.putSerializable("centerData", this.centerData as Serializable)
        }

        result.putBoolean("fromNotification", this.fromNotification)
        // `enrollment` may be null, in which case the key is stored with a null value; if the
        // class implements neither interface, the key is left out silently instead of throwing as
        // for `centerData`.
        if (Parcelable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
            result.putParcelable("enrollment", this.enrollment as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
            result.putSerializable("enrollment", this.enrollment as Serializable?)
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CenterOptionsFragmentArgs {
            // Lets the bundle find the app's classes when it unparcels the stored objects.
            bundle.classLoader = CenterOptionsFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("centerData")) {
                throw IllegalArgumentException("Required argument \"centerData\" is missing and does not have an android:defaultValue")
            } else {
                val fromNotification: Boolean
                if (!Parcelable::class.java.isAssignableFrom(CenterViewEntity::class.java) && !Serializable::class.java.isAssignableFrom(
                        CenterViewEntity::class.java
                    )
                ) {
                    throw UnsupportedOperationException(CenterViewEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    // `bundle.get` returns whichever form `toBundle` stored, and the cast recovers
                    // the entity; a key that is present but null is rejected just below.
                    var centerData = bundle.get("centerData") as CenterViewEntity?
                    if (centerData == null) {
                        throw IllegalArgumentException("Argument \"centerData\" is marked as non-null but was passed a null value.")
                    } else {
                        // A missing key gives `false`, the same as the constructor default.
                        fromNotification = if (bundle.containsKey("fromNotification")) bundle.getBoolean("fromNotification") else false

                        val enrollment: EnrollmentViewEntity?
                        if (bundle.containsKey("enrollment")) {
                            if (!Parcelable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java) && !Serializable::class.java.isAssignableFrom(
                                    EnrollmentViewEntity::class.java)) {
                                throw UnsupportedOperationException(EnrollmentViewEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                            }

                            // A key that is present with a null value yields a null `enrollment`,
                            // just as a missing key does.
                            enrollment = bundle.get("enrollment") as EnrollmentViewEntity?
                        } else {
                            enrollment = null
                        }
                        return CenterOptionsFragmentArgs(            centerData,
                            fromNotification,
                            enrollment)
                    }
                }
            }
        }
    }
}
