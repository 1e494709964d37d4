/*
 * Navigation argument holder for one required color. toBundle stores it under the key "color".
 * fromBundle sets the Bundle's class loader, then reads that key and throws
 * IllegalArgumentException when it is absent, since no default exists.
 */
package com.pelvovio.ced.newipasen.operations.tutorships.agenda.active

import android.os.Bundle
import androidx.navigation.NavArgs

data class ActiveTutorshipFragmentArgs(
    val color: Int
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("color", this.color)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ActiveTutorshipFragmentArgs {
            bundle.classLoader = ActiveTutorshipFragmentArgs::class.java.classLoader
            val __color : Int
            if (bundle.containsKey("color")) {
                __color = bundle.getInt("color")
            } else {
                throw IllegalArgumentException("Required argument \"color\" is missing and does not have an android:defaultValue")
            }
            return ActiveTutorshipFragmentArgs(__color)
        }
    }
}
