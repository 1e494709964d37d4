/*
 * Carries the two arguments the received-absence detail sheet needs, a
 * ReceivedItemAbsencesViewEntity and a color int, into and out of an Android Bundle. toBundle
 * writes them under the keys "justification" and "color", and fromBundle reads the same keys back,
 * so both sides must keep these strings in step. The entity's class decides how it is stored: as a
 * Parcelable if it implements Parcelable, otherwise as a Serializable.
 */
package com.pelvovio.ced.newipasen.operations.student.absences.receivedAbsenceDetail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelvovio.ced.newipasen.operations.student.absences.receivedAbsences.ReceivedItemAbsencesViewEntity
import java.io.Serializable

data class ReceivedAbsenceDetailBottomSheetDialogFragmentArgs(
    val justification: ReceivedItemAbsencesViewEntity,
    val color: Int
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on the declared class, not the instance, so Parcelable is chosen whenever
        // the class implements it, even if it is also Serializable.
        if (Parcelable::class.java.isAssignableFrom(ReceivedItemAbsencesViewEntity::class.java)) {
            result.putParcelable("justification", this.justification as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ReceivedItemAbsencesViewEntity::class.java)) {
            result.putSerializable("justification", this.justification as Serializable)
        } else {
            throw UnsupportedOperationException(ReceivedItemAbsencesViewEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putInt("color", this.color)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReceivedAbsenceDetailBottomSheetDialogFragmentArgs {
            // The bundle needs the app's class loader to unmarshal the app's own entity class on
            // read.
            bundle.classLoader = ReceivedAbsenceDetailBottomSheetDialogFragmentArgs::class.java.classLoader
            if (bundle.containsKey("justification")) {
                if (!Parcelable::class.java.isAssignableFrom(ReceivedItemAbsencesViewEntity::class.java) && !Serializable::class.java.isAssignableFrom(
                        ReceivedItemAbsencesViewEntity::class.java
                    )
                ) {
                    throw UnsupportedOperationException(ReceivedItemAbsencesViewEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    // The cast is to a nullable type, so a stored null reaches the explicit null
                    // check below as an IllegalArgumentException.
                    val justification = bundle["justification"] as ReceivedItemAbsencesViewEntity?
                    if (justification != null) {
                        // getInt would return 0 for a missing key, so containsKey is what tells a
                        // missing color apart from a color of 0.
                        if (bundle.containsKey("color")) {
                            return ReceivedAbsenceDetailBottomSheetDialogFragmentArgs(
                                justification,
                                bundle.getInt("color")
                            )
                        } else {
                            throw IllegalArgumentException("Required argument \"color\" is missing and does not have an android:defaultValue")
                        }
                    } else {
                        throw IllegalArgumentException("Argument \"justification\" is marked as non-null but was passed a null value.")
                    }
                }
            } else {
                // No argument has a default, so a bundle lacking either key fails here or in the
                // nested branches rather than building partial args.
                throw IllegalArgumentException("Required argument \"justification\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
