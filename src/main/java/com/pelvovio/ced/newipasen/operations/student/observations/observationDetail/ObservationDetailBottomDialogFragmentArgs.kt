/*
 * Carries the observation detail dialog's two arguments, an ObservationDetailViewEntity and a
 * student string, to and from a Bundle under the keys "detail" and "student". toBundle writes the
 * arguments and fromBundle reads them back, so both must use the same keys. Neither argument has a
 * default, so fromBundle throws IllegalArgumentException when either key is missing or holds null.
 */
package com.pelvovio.ced.newipasen.operations.student.observations.observationDetail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class ObservationDetailBottomDialogFragmentArgs(
    val detail: ObservationDetailViewEntity,
    val student: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // ObservationDetailViewEntity implements Parcelable, so this first branch is the one
        // taken. The Serializable and exception branches only matter if that type changes.
        if (Parcelable::class.java.isAssignableFrom(ObservationDetailViewEntity::class.java)) {
            result.putParcelable("detail", this.detail as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ObservationDetailViewEntity::class.java)) {
            result.putSerializable("detail", this.detail as Serializable)
        } else {
            throw UnsupportedOperationException("${ObservationDetailViewEntity::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }

        result.putString("student", this.student)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ObservationDetailBottomDialogFragmentArgs {
            // The class loader must be set before reading so the Bundle can rebuild the Parcelable
            // entity with this app's classes.
            bundle.classLoader = ObservationDetailBottomDialogFragmentArgs::class.java.classLoader
            val __detail: ObservationDetailViewEntity?
            if (bundle.containsKey("detail")) {
                if (!Parcelable::class.java.isAssignableFrom(ObservationDetailViewEntity::class.java) && !Serializable::class.java.isAssignableFrom(
                        ObservationDetailViewEntity::class.java
                    )
                ) {
                    throw UnsupportedOperationException("${ObservationDetailViewEntity::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }

                // A value under "detail" that is not an ObservationDetailViewEntity makes this
                // cast throw ClassCastException.
                __detail = bundle.get("detail") as ObservationDetailViewEntity?
                if (__detail == null) {
                    throw IllegalArgumentException("Argument \"detail\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"detail\" is missing and does not have an android:defaultValue")
            }

            // A present key holding null and a missing key fail with different messages, so the
            // two cases can be told apart.
            val __student: String = if (bundle.containsKey("student")) {
                bundle.getString("student")
                    ?: throw IllegalArgumentException("Argument \"student\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"student\" is missing and does not have an android:defaultValue")
            }

            return ObservationDetailBottomDialogFragmentArgs(
                __detail,
                __student
            )
        }
    }
}
