/*
 * Holds this screen's navigation arguments and converts them to and from a Bundle. Missing keys
 * fall back to the defaults, false and null. The single enrollment is written and read as a
 * Parcelable or Serializable according to what its class implements, and the enrollments array is
 * stored as a Parcelable array.
 */
package com.pelvovio.ced.newipasen.operations.student.authorizations.authList

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelvovio.ced.newipasen.operations.student.selectorstudent.EnrollmentViewEntity
import java.io.Serializable

data class AuthListFragmentArgs(
    val fromNotification: Boolean = false,
    val infoEnrollment: EnrollmentViewEntity? = null,
    val infoEnrollmentsList: Array<EnrollmentViewEntity>? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val __outObj = Bundle()
        __outObj.putBoolean("fromNotification", this.fromNotification)
        // The interface check picks the Bundle method; if the class implements neither interface,
        // the enrollment is silently left out of the bundle.
        if (Parcelable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
            __outObj.putParcelable("infoEnrollment", this.infoEnrollment as  android.os.Parcelable ?)
        } else if (Serializable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
            __outObj.putSerializable("infoEnrollment", this.infoEnrollment as Serializable ?)
        }
        // The enrollments array is written as Parcelable elements, so EnrollmentViewEntity must be
        // Parcelable for this cast to hold.
        __outObj.putParcelableArray("infoEnrollmentsList", this.infoEnrollmentsList as Array<out Parcelable>?)
        return __outObj
    }

    companion object {
        @kotlin.jvm.JvmStatic
        fun fromBundle(__inObj: Bundle): AuthListFragmentArgs {
            // Setting the class loader lets the Bundle unmarshal EnrollmentViewEntity values,
            // which the default loader may not resolve.
            __inObj.setClassLoader(AuthListFragmentArgs::class.java.getClassLoader())
            val __fromNotification: Boolean
            if (__inObj.containsKey("fromNotification")) {
                __fromNotification = __inObj.getBoolean("fromNotification")
            } else {
                __fromNotification = false
            }
            val __infoEnrollment: EnrollmentViewEntity?
            if (__inObj.containsKey("infoEnrollment")) {
                if (Parcelable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java) ||
                        Serializable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
                    // A present key whose value is null still yields a null enrollment, thanks to
                    // the nullable cast.
                    __infoEnrollment = __inObj.get("infoEnrollment") as EnrollmentViewEntity ?
                } else {
                    // Reading fails only when the key is present and the class implements neither
                    // interface.
                    throw UnsupportedOperationException(EnrollmentViewEntity::class.java.getName() +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __infoEnrollment = null
            }
            val __infoEnrollmentsList: Array<EnrollmentViewEntity>?
            if (__inObj.containsKey("infoEnrollmentsList")) {
                // The Parcelable array comes back untyped, so each element is cast and copied into
                // a new typed array; a null stored value stays null.
                __infoEnrollmentsList = __inObj.getParcelableArray("infoEnrollmentsList")?.map { it as EnrollmentViewEntity }?.toTypedArray()
            } else {
                __infoEnrollmentsList = null
            }
            return AuthListFragmentArgs(__fromNotification, __infoEnrollment, __infoEnrollmentsList)
        }
    }
}
