/*
 * Carries the three required arguments of the recipients screen and converts them to and from a
 * Bundle under the keys enrollment, recipients and idCollective. toBundle writes recipients as a
 * Parcelable or a Serializable. fromBundle reads the values back and throws
 * IllegalArgumentException when any key is missing or holds null.
 */
package com.pelvovio.ced.newipasen.operations.comunications.recipients

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class RecipientsFragmentArgs(
    val enrollment: String,
    val recipients: RecipientsViewEntity,
    val idCollective: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("enrollment", this.enrollment)
        // The check is made on the class, not the instance, so the branch taken is fixed for
        // RecipientsViewEntity. A type that is neither Parcelable nor Serializable makes toBundle
        // throw.
        if (Parcelable::class.java.isAssignableFrom(RecipientsViewEntity::class.java)) {
            result.putParcelable("recipients", this.recipients as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(RecipientsViewEntity::class.java)) {
                throw UnsupportedOperationException(RecipientsViewEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putSerializable("recipients", this.recipients as Serializable)
        }

        result.putString("idCollective", this.idCollective)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RecipientsFragmentArgs {
            // Gives the bundle this class's class loader, which it uses when it unparcels the
            // app's own recipients entity.
            bundle.classLoader = RecipientsFragmentArgs::class.java.classLoader
            val enrollment: String?
            if (bundle.containsKey("enrollment")) {
                enrollment = bundle.getString("enrollment")
                if (enrollment == null) {
                    throw IllegalArgumentException("Argument \"enrollment\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"enrollment\" is missing and does not have an android:defaultValue")
            }
            val recipients: RecipientsViewEntity?
            if (bundle.containsKey("recipients")) {
                if (!Parcelable::class.java.isAssignableFrom(RecipientsViewEntity::class.java)
                    && !Serializable::class.java.isAssignableFrom(RecipientsViewEntity::class.java)
                ) {
                    throw UnsupportedOperationException(RecipientsViewEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // The cast accepts null, so a null value reaches the explicit check below and gets
                // its message. A value of another type still fails the cast.
                recipients = bundle.get("recipients") as RecipientsViewEntity?
                if (recipients == null) {
                    throw IllegalArgumentException("Argument \"recipients\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"recipients\" is missing and does not have an android:defaultValue")
            }

            // The args object is built only after all three values are found present and non-null.
            if (bundle.containsKey("idCollective")) {
                val idCollective = bundle.getString("idCollective") ?: throw IllegalArgumentException("Argument \"idCollective\" is marked as non-null but was passed a null value.")
                return RecipientsFragmentArgs(enrollment, recipients, idCollective)
            } else {
                throw IllegalArgumentException("Required argument \"idCollective\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
