/*
 * Carries one flag, fromNotification, between a navigation caller and its destination: toBundle
 * writes it under the key "fromNotification" and fromBundle reads it back, so both sides must use
 * that same key.
 */
package com.pelvovio.ced.newipasen.operations.comunications

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class MessageFragmentArgs(
    val fromNotification: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("fromNotification", this.fromNotification)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MessageFragmentArgs {
            bundle.classLoader = MessageFragmentArgs::class.java.classLoader
            val __fromNotification : Boolean
            // A bundle without the key gives false, which matches the constructor default.
            if (bundle.containsKey("fromNotification")) {
                __fromNotification = bundle.getBoolean("fromNotification")
            } else {
                __fromNotification = false
            }
            return MessageFragmentArgs(__fromNotification)
        }
    }
}
