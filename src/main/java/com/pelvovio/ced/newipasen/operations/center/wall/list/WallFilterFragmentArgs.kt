/*
 * Carries the filter screen's required string array between a navigation Bundle and a typed
 * object. toBundle writes it under the "filterList" key, and fromBundle reads it back. fromBundle
 * throws IllegalArgumentException when the key is missing or holds null.
 */
package com.pelvovio.ced.newipasen.operations.center.wall.list

import android.os.Bundle

import androidx.navigation.NavArgs

data class WallFilterFragmentArgs(
    val filterList: Array<String>
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putStringArray("filterList", this.filterList)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WallFilterFragmentArgs {
            // Sets the class loader so that values are unpacked with this app's classes.
            bundle.classLoader = WallFilterFragmentArgs::class.java.classLoader
            val __filterList : Array<String>?
            if (bundle.containsKey("filterList")) {
                __filterList = bundle.getStringArray("filterList")
                if (__filterList == null) {
                    throw IllegalArgumentException("Argument \"filterList\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"filterList\" is missing and does not have an android:defaultValue")
            }
            return WallFilterFragmentArgs(__filterList)
        }
    }
}
