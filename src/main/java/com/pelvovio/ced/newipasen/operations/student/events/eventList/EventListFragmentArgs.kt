/*
 * Moves the single navigation argument fromNotification into and out of a Bundle, using the same
 * key in both directions.
 */
package com.pelvovio.ced.newipasen.operations.student.events.eventList

import android.os.Bundle

import androidx.navigation.NavArgs

data class EventListFragmentArgs(
        val fromNotification: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("fromNotification", this.fromNotification)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EventListFragmentArgs {
            bundle.classLoader = EventListFragmentArgs::class.java.classLoader
            val __fromNotification : Boolean
            // A bundle without the key parses as false, which matches the constructor default.
            if (bundle.containsKey("fromNotification")) {
                __fromNotification = bundle.getBoolean("fromNotification")
            } else {
                __fromNotification = false
            }
            return EventListFragmentArgs(__fromNotification)
        }
    }
}
