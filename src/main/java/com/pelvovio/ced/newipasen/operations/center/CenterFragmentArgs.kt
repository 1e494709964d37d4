/*
 * Holds the navigation arguments for the center screen and converts them to and from a Bundle. The
 * keys written by toBundle are the ones fromBundle looks up, so renaming one key needs the same
 * change in both methods. A missing key falls back to the same default the constructor uses. The
 * two entity arguments are stored as Parcelable or Serializable, depending on what their classes
 * implement at runtime.
 */
package com.pelvovio.ced.newipasen.operations.center

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelvovio.ced.newipasen.operations.home.HomeCenterViewEntity
import com.pelvovio.ced.newipasen.operations.student.selectorstudent.EnrollmentViewEntity
import java.io.Serializable

data class CenterFragmentArgs(
    val homeCenterViewEntity: HomeCenterViewEntity? = null,
    val fromNotification: Boolean = false,
    val codeCenterFromNotification: String? = null,
    val infoEnrollment: EnrollmentViewEntity? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Checks the class type, not the value, so a null entity is still stored under the key as
        // null; if the class is neither Parcelable nor Serializable, the key is left out.
        if (Parcelable::class.java.isAssignableFrom(HomeCenterViewEntity::class.java)) {
            result.putParcelable("homeCenterViewEntity", this.homeCenterViewEntity as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(HomeCenterViewEntity::class.java)) {
            result.putSerializable(
                "homeCenterViewEntity",
                this.homeCenterViewEntity as Serializable?
            )
        }
        // Both primitives are always written; a null code is stored as a null string under its
        // key.
        result.putBoolean("fromNotification", this.fromNotification)
        result.putString("codeCenterFromNotification", this.codeCenterFromNotification)
        if (Parcelable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
            result.putParcelable("infoEnrollment", this.infoEnrollment as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
            result.putSerializable("infoEnrollment", this.infoEnrollment as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CenterFragmentArgs {
            // Sets the class loader so that the app's own Parcelable classes can be unmarshalled
            // from the bundle.
            bundle.classLoader = CenterFragmentArgs::class.java.classLoader
            val __homeCenterViewEntity: HomeCenterViewEntity?
            if (bundle.containsKey("homeCenterViewEntity")) {
                // Unlike toBundle, which skips an unsupported class without error, reading a
                // present key of such a class throws.
                if (Parcelable::class.java.isAssignableFrom(HomeCenterViewEntity::class.java) ||
                    Serializable::class.java.isAssignableFrom(HomeCenterViewEntity::class.java)
                ) {
                    __homeCenterViewEntity =
                        bundle.get("homeCenterViewEntity") as HomeCenterViewEntity?
                } else {
                    throw UnsupportedOperationException(
                        HomeCenterViewEntity::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                __homeCenterViewEntity = null
            }
            // Gives false when the key is absent, the same as the constructor default.
            val __fromNotification: Boolean = if (bundle.containsKey("fromNotification")) {
                bundle.getBoolean("fromNotification")
            } else {
                false
            }
            val __codeCenterFromNotification: String? =
                if (bundle.containsKey("codeCenterFromNotification")) {
                    bundle.getString("codeCenterFromNotification")
                } else {
                    null
                }
            val __infoEnrollment: EnrollmentViewEntity?
            if (bundle.containsKey("infoEnrollment")) {
                if (Parcelable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java) ||
                    Serializable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)
                ) {
                    __infoEnrollment =
                        bundle.get("infoEnrollment") as EnrollmentViewEntity?
                } else {
                    throw UnsupportedOperationException(
                        EnrollmentViewEntity::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                __infoEnrollment = null
            }
            // Arguments are passed by position, so this order must follow the constructor: entity,
            // flag, code, enrollment.
            return CenterFragmentArgs(
                __homeCenterViewEntity,
                __fromNotification,
                __codeCenterFromNotification,
                __infoEnrollment
            )
        }
    }
}
