/*
 * Converts the home screen's url argument between a Bundle and a typed object, in both directions.
 */
package com.pelvovio.ced.newipasen.operations.home

import android.os.Bundle
import androidx.navigation.NavArgs

data class HomeFragmentArgs(
    val url: String = ""
) : NavArgs {
    /**
     * The key is written even for the default empty url, so fromBundle on this output always reads
     * it back unchanged.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("url", this.url)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HomeFragmentArgs {
            // Sets the class loader the bundle uses when it unpacks its stored values.
            bundle.classLoader = HomeFragmentArgs::class.java.classLoader
            val __url : String
            // A missing "url" key falls back to an empty string, but a key holding null throws.
            if (bundle.containsKey("url")) {
                __url = bundle.getString("url")
                    ?: throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
            } else {
                __url = ""
            }
            return HomeFragmentArgs(__url)
        }
    }
}
