/*
 * Carries the enrolment id and the photo file to the photo screen, converting them to and from a
 * Bundle under the keys idEnrollment and photo. fromBundle throws IllegalArgumentException when
 * either key is missing or holds null.
 */
package com.pelvovio.ced.newipasen.operations.student.choosephoto

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.File
import java.io.Serializable

/**
 * Both fields are non-null. toBundle writes them and fromBundle rebuilds them, so a round trip
 * keeps the same id and file path.
 */
data class ChoosePhotoFragmentArgs(
    val idEnrollment: String,
    val photo: File
    ) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("idEnrollment", this.idEnrollment)
        // java.io.File implements Serializable but not Parcelable, so the first branch is skipped
        // and the photo is stored with putSerializable. The exception branch is never reached for
        // File.
        if (Parcelable::class.java.isAssignableFrom(File::class.java)) {
            result.putParcelable("photo", this.photo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(File::class.java)) {
            result.putSerializable("photo", this.photo as Serializable)
        } else {
            throw UnsupportedOperationException(File::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChoosePhotoFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any values are read,
            // which the Bundle uses when it unparcels its stored entries.
            bundle.classLoader = ChoosePhotoFragmentArgs::class.java.classLoader
            var photo: File? = null
            if (!bundle.containsKey("idEnrollment")) {
                throw IllegalArgumentException("Required argument \"idEnrollment\" is missing and does not have an android:defaultValue")
            } else {
                // Holds the idEnrollment string, which becomes the first constructor argument.
                val pictureData = bundle.getString("idEnrollment")
                if (pictureData == null) {
                    throw IllegalArgumentException("Argument \"idEnrollment\" is marked as non-null but was passed a null value.")
                } else {
                    if (!bundle.containsKey("photo")) {
                        throw IllegalArgumentException("Required argument \"photo\" is missing and does not have an android:defaultValue")
                    } else {
                        if (!Parcelable::class.java.isAssignableFrom(File::class.java) && !Serializable::class.java.isAssignableFrom(
                                File::class.java
                            )
                        ) {
                            throw UnsupportedOperationException(File::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                        } else {
                            // Reads the raw value and casts it to File. If photo holds a value of
                            // another type, this throws ClassCastException rather than the
                            // IllegalArgumentException from the null check.
                            photo = bundle["photo"] as File?
                            if (photo == null) {
                                throw IllegalArgumentException("Argument \"photo\" is marked as non-null but was passed a null value.")
                            } else {
                                return ChoosePhotoFragmentArgs(
                                    pictureData,
                                    photo as File
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
