/*
 * Packs the three arguments of the sent-absence detail sheet into a Bundle and rebuilds them from
 * one. toBundle writes detail, color and student under the keys "detail", "color" and "student".
 * fromBundle reads the same keys back and returns a new args object. It throws
 * IllegalArgumentException when a key is absent or when detail or student holds null. The keys in
 * both methods must stay identical for a round trip to work.
 */
package com.pelvovio.ced.newipasen.operations.student.absences.sentAbsenceDetail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class SentAbsenceDetailBottomSheetDialogFragmentArgs(
    val detail: SentAbsenceDetailViewEntity,
    val color: Int,
    val student: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // SentAbsenceDetailViewEntity implements Parcelable, so detail is stored with
        // putParcelable here.
        if (Parcelable::class.java.isAssignableFrom(SentAbsenceDetailViewEntity::class.java)) {
            result.putParcelable("detail", this.detail as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SentAbsenceDetailViewEntity::class.java)) {
            result.putSerializable("detail", this.detail as Serializable)
        } else {
            throw UnsupportedOperationException(SentAbsenceDetailViewEntity::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putInt("color", this.color)
        result.putString("student", this.student)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SentAbsenceDetailBottomSheetDialogFragmentArgs {
            // Setting the class loader lets the Bundle find the app's classes when it unparcels
            // the stored SentAbsenceDetailViewEntity.
            bundle.classLoader = SentAbsenceDetailBottomSheetDialogFragmentArgs::class.java.classLoader
            val __detail : SentAbsenceDetailViewEntity?
            if (bundle.containsKey("detail")) {
                if (Parcelable::class.java.isAssignableFrom(SentAbsenceDetailViewEntity::class.java) ||
                    Serializable::class.java.isAssignableFrom(SentAbsenceDetailViewEntity::class.java)) {
                    // The cast is to a nullable type, so a stored null passes the cast and is then
                    // rejected by the null check below.
                    __detail = bundle.get("detail") as SentAbsenceDetailViewEntity?
                } else {
                    throw UnsupportedOperationException(SentAbsenceDetailViewEntity::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__detail == null) {
                    throw IllegalArgumentException("Argument \"detail\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"detail\" is missing and does not have an android:defaultValue")
            }
            val __color : Int
            if (bundle.containsKey("color")) {
                // getInt is only reached after containsKey succeeds, so a missing color raises an
                // error instead of quietly becoming getInt's default of 0.
                __color = bundle.getInt("color")
            } else {
                throw IllegalArgumentException("Required argument \"color\" is missing and does not have an android:defaultValue")
            }
            val __student : String?
            if (bundle.containsKey("student")) {
                // A key can exist with a null string stored under it, so containsKey alone does
                // not guarantee a usable student.
                __student = bundle.getString("student")
                if (__student == null) {
                    throw IllegalArgumentException("Argument \"student\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"student\" is missing and does not have an android:defaultValue")
            }
            return SentAbsenceDetailBottomSheetDialogFragmentArgs(__detail, __color, __student)
        }
    }
}
