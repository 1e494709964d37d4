/*
 * Carries the navigation arguments of the evaluable-acts list screen and converts them to and from
 * a Bundle. toBundle writes each property under a key equal to its name, and fromBundle reads the
 * same keys back, so renaming a key in one means renaming it in the other. Only enrollment is
 * required. Every other property falls back to its constructor default (false, null or empty
 * string) when its key is missing.
 */
package com.pelvovio.ced.newipasen.operations.student.evaluableActs.evaluableList

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelvovio.ced.newipasen.operations.student.selectorstudent.EnrollmentViewEntity
import java.io.Serializable

data class EvaluableActsFragmentArgs(
    val enrollment: String,
    val fromNotification: Boolean = false,
    val infoEnrollment: EnrollmentViewEntity? = null,
    val infoEnrollmentsList: Array<EnrollmentViewEntity>? = null,
    val idConvo: String? = null,
    val idActNotification: String? = null,
    val matter: String = ""
) : NavArgs {
    /**
     * Builds a new Bundle on each call. Null optional strings are stored as null entries rather
     * than left out, so fromBundle finds the key and still yields null.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("enrollment", this.enrollment)
        result.putBoolean("fromNotification", this.fromNotification)
        // Chooses the storage form by checking at runtime which interface EnrollmentViewEntity
        // implements, preferring Parcelable; if it implements neither, no infoEnrollment entry is
        // written.
        if (Parcelable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
            result.putParcelable("infoEnrollment", this.infoEnrollment as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java)) {
            result.putSerializable("infoEnrollment", this.infoEnrollment as Serializable?)
        }
        result.putParcelableArray("infoEnrollmentsList", this.infoEnrollmentsList as Array<out Parcelable?>?)
        result.putString("idConvo", this.idConvo)
        result.putString("idActNotification", this.idActNotification)
        result.putString("matter", this.matter)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EvaluableActsFragmentArgs {
            var infoEnrollment: EnrollmentViewEntity?
            var infoEnrollmentsList: Array<EnrollmentViewEntity>?
            bundle.setClassLoader(EvaluableActsFragmentArgs::class.java.getClassLoader())
            val enrollment: String?
            if (bundle.containsKey("enrollment")) {
                enrollment = bundle.getString("enrollment")
                if (enrollment == null) {
                    throw IllegalArgumentException("Argument \"enrollment\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"enrollment\" is missing and does not have an android:defaultValue")
            }

            val fromNotification: Boolean = if (bundle.containsKey("fromNotification")) {
                bundle.getBoolean("fromNotification")
            } else {
                false
            }
            // Reading with the untyped get and a cast accepts either the Parcelable or the
            // Serializable form that toBundle may have written.
            if (bundle.containsKey("infoEnrollment")) {
                if (Parcelable::class.java.isAssignableFrom(EnrollmentViewEntity::class.java) || Serializable::class.java.isAssignableFrom(
                        EnrollmentViewEntity::class.java
                    )
                ) {
                    infoEnrollment = bundle.get("infoEnrollment") as EnrollmentViewEntity?
                } else {
                    throw UnsupportedOperationException(EnrollmentViewEntity::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                infoEnrollment = null
            }
            if (bundle.containsKey("infoEnrollmentsList")) {
                val infoEnrollmentsListParcelable =
                    bundle.getParcelableArray("infoEnrollmentsList")
                infoEnrollmentsList =
                    if (infoEnrollmentsListParcelable == null) null else infoEnrollmentsListParcelable.map {
                        it as EnrollmentViewEntity
                    }.toTypedArray()
            } else {
                infoEnrollmentsList = null
            }
            return EvaluableActsFragmentArgs(
                enrollment,
                fromNotification,
                infoEnrollment,
                infoEnrollmentsList,
                if (bundle.containsKey("idConvo")) bundle.getString("idConvo") else null,
                if (bundle.containsKey("idActNotification")) bundle.getString("idActNotification") else null,
                if (bundle.containsKey("matter")) {
                    // Unlike idConvo and idActNotification, matter rejects a stored null, yet
                    // becomes an empty string when the key is absent.
                    bundle.getString("matter")
                        ?: throw IllegalArgumentException("Argument \"matter\" is marked as non-null but was passed a null value.")
                } else {
                    ""
                }
            )
        }
    }
}
