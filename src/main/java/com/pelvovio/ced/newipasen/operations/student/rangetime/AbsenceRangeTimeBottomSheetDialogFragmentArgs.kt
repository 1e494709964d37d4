/*
 * Converts the four navigation arguments of the range-time bottom sheet between a Bundle and a
 * typed data class. toBundle stores each field under a key equal to its name, and fromBundle reads
 * the same keys back. fromBundle throws IllegalArgumentException for a missing key or a null
 * string, so both sides must keep the same key names.
 */
package com.pelvovio.ced.newipasen.operations.student.rangetime

import android.os.Bundle

import androidx.navigation.NavArgs

data class AbsenceRangeTimeBottomSheetDialogFragmentArgs(
    val enrollment: String,
    val color: Int,
    val date: String,
    val student: String
) : NavArgs {
    /**
     * Renaming a key here but not in fromBundle makes fromBundle throw for that argument.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("enrollment", this.enrollment)
        result.putInt("color", this.color)
        result.putString("date", this.date)
        result.putString("student", this.student)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AbsenceRangeTimeBottomSheetDialogFragmentArgs {
            // Set before any read so that values in the bundle are unparcelled with the loader
            // that knows this class.
            bundle.classLoader = AbsenceRangeTimeBottomSheetDialogFragmentArgs::class.java.classLoader
            val enrollment: String
            // An absent key and a key holding null fail with different messages, and no argument
            // has a default value.
            if (bundle.containsKey("enrollment")) {
                enrollment = bundle.getString("enrollment")
                    ?: throw IllegalArgumentException("Argument \"enrollment\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"enrollment\" is missing and does not have an android:defaultValue")
            }

            val color: Int
            // Checked first because getInt returns 0 for a missing key, which could not be told
            // apart from a real color of 0.
            if (bundle.containsKey("color")) {
                color = bundle.getInt("color")
            } else {
                throw IllegalArgumentException("Required argument \"color\" is missing and does not have an android:defaultValue")
            }

            val date: String
            if (bundle.containsKey("date")) {
                date = bundle.getString("date")
                    ?: throw IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"date\" is missing and does not have an android:defaultValue")
            }

            val student: String
            if (bundle.containsKey("student")) {
                student = bundle.getString("student")
                    ?: throw IllegalArgumentException("Argument \"student\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"student\" is missing and does not have an android:defaultValue")
            }

            // Reached only when all four keys were present and every string was non-null.
            return AbsenceRangeTimeBottomSheetDialogFragmentArgs(enrollment, color, date, student)
        }
    }
}
