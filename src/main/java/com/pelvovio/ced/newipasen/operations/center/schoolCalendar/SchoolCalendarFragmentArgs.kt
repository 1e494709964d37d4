/*
 * Holds the two navigation arguments of the calendar screen, the center code and the center name,
 * and moves them to and from a Bundle. toBundle writes both as strings under the keys centerCode
 * and centerName, and fromBundle reads the same keys back. fromBundle throws
 * IllegalArgumentException when either key is absent or holds null, so a built instance always has
 * both values.
 */
package com.pelvovio.ced.newipasen.operations.center.schoolCalendar

import android.os.Bundle
import androidx.navigation.NavArgs

data class SchoolCalendarFragmentArgs(
    val centerCode: String,
    val centerName: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("centerCode", this.centerCode)
        result.putString("centerName", this.centerName)
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun fromBundle(bundle: Bundle): SchoolCalendarFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = SchoolCalendarFragmentArgs::class.java.classLoader
            val __centerCode : String
            // A missing key and a key holding null fail with different messages, and centerCode is
            // checked before centerName.
            if (bundle.containsKey("centerCode")) {
                __centerCode = bundle.getString("centerCode") ?: throw IllegalArgumentException("Argument \"centerCode\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"centerCode\" is missing and does not have an android:defaultValue")
            }
            val __centerName : String
            if (bundle.containsKey("centerName")) {
                __centerName = bundle.getString("centerName") ?: throw IllegalArgumentException("Argument \"centerName\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"centerName\" is missing and does not have an android:defaultValue")
            }
            return SchoolCalendarFragmentArgs(__centerCode, __centerName)
        }
    }
}
