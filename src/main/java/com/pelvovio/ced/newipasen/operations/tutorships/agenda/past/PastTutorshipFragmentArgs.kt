/*
 * Carries one required Int, color, to and from a navigation Bundle under the key "color".
 */
package com.pelvovio.ced.newipasen.operations.tutorships.agenda.past

import android.os.Bundle
import androidx.navigation.NavArgs

data class PastTutorshipFragmentArgs(
    val color: Int
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("color", this.color)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PastTutorshipFragmentArgs {
            bundle.classLoader = PastTutorshipFragmentArgs::class.java.classLoader
            val __color : Int
            // A missing key throws IllegalArgumentException, since there is no default value to
            // fall back on.
            if (bundle.containsKey("color")) {
                __color = bundle.getInt("color")
            } else {
                throw IllegalArgumentException("Required argument \"color\" is missing and does not have an android:defaultValue")
            }
            return PastTutorshipFragmentArgs(__color)
        }
    }
}
