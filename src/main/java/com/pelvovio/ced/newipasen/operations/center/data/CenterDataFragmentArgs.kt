/*
 * Carries the one required navigation argument, the center code, to and from a Bundle under the
 * key "centerCode". toBundle writes it, and fromBundle reads it back and rejects a missing key or
 * a null value with IllegalArgumentException, so a built instance always holds a non-null code.
 */
package com.pelvovio.ced.newipasen.operations.center.data

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class CenterDataFragmentArgs(
    val centerCode: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("centerCode", this.centerCode)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CenterDataFragmentArgs {
            // Sets the class loader before any read, so values are unpacked with this app's
            // classes.
            bundle.classLoader = CenterDataFragmentArgs::class.java.classLoader
            val __centerCode : String?
            if (bundle.containsKey("centerCode")) {
                __centerCode = bundle.getString("centerCode")
                // A key present with a null value fails here, which is apart from the missing-key
                // case below.
                if (__centerCode == null) {
                    throw IllegalArgumentException("Argument \"centerCode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"centerCode\" is missing and does not have an android:defaultValue")
            }
            return CenterDataFragmentArgs(
                __centerCode
            )
        }
    }
}
