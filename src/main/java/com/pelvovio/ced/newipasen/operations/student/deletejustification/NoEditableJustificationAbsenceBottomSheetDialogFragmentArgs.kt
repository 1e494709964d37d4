/*
 * Carries the sheet's two required arguments, a justification entity and a color int, to and from
 * a Bundle under the keys "justification" and "color". toBundle chooses putParcelable or
 * putSerializable by checking at runtime which interface the entity class implements, and
 * fromBundle reverses this after setting the class loader. Missing keys or a null justification
 * raise IllegalArgumentException, and an entity type with neither interface raises
 * UnsupportedOperationException in both directions.
 */
package com.pelvovio.ced.newipasen.operations.student.deletejustification

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelvovio.ced.newipasen.operations.student.absences.receivedAbsences.ReceivedItemAbsencesViewEntity
import java.io.Serializable

data class NoEditableJustificationAbsenceBottomSheetDialogFragmentArgs(
        val justification: ReceivedItemAbsencesViewEntity,
        val color: Int
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type implementing both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ReceivedItemAbsencesViewEntity::class.java)) {
            result.putParcelable("justification", this.justification as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ReceivedItemAbsencesViewEntity::class.java)) {
            result.putSerializable("justification", this.justification as Serializable)
        } else {
            throw UnsupportedOperationException(ReceivedItemAbsencesViewEntity::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putInt("color", this.color)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NoEditableJustificationAbsenceBottomSheetDialogFragmentArgs {
            // The bundle needs a loader that can see the entity class so that a parcelled
            // justification can be rebuilt when it is read.
            bundle.classLoader = NoEditableJustificationAbsenceBottomSheetDialogFragmentArgs::class.java.classLoader
            val __justification : ReceivedItemAbsencesViewEntity
            if (bundle.containsKey("justification")) {
                if (Parcelable::class.java.isAssignableFrom(ReceivedItemAbsencesViewEntity::class.java) ||
                        Serializable::class.java.isAssignableFrom(ReceivedItemAbsencesViewEntity::class.java)) {
                    // The value is cast to a nullable type first, so a stored null reaches the
                    // elvis and throws, while a value of another type fails the cast.
                    __justification = bundle.get("justification") as ReceivedItemAbsencesViewEntity?
                            ?: throw IllegalArgumentException("Argument \"justification\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(ReceivedItemAbsencesViewEntity::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }

            } else {
                throw IllegalArgumentException("Required argument \"justification\" is missing and does not have an android:defaultValue")
            }
            val __color : Int
            // getInt alone would return 0 for a missing key, so containsKey is what tells an
            // absent color from a stored 0.
            if (bundle.containsKey("color")) {
                __color = bundle.getInt("color")
            } else {
                throw IllegalArgumentException("Required argument \"color\" is missing and does not have an android:defaultValue")
            }
            return NoEditableJustificationAbsenceBottomSheetDialogFragmentArgs(__justification, __color)
        }
    }
}
