/*
 * Reads a Serializable intent extra as the requested type, using the typed lookup on Android 13
 * and newer and a cast on older versions.
 */
package com.pelvovio.ced.commons_android.system

import android.content.Intent
import android.os.Build
import java.io.Serializable

@Suppress("DEPRECATION", "UNCHECKED_CAST")
fun <T: Serializable> Intent.getSerializable(key: String, clazz: Class<T>): T? {
    return if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getSerializableExtra(key, clazz)
    } else {
        val data = getSerializableExtra(key)
        // A missing extra fails the is-check and gives null; this branch never consults clazz.
        if(data is Serializable) data as T else null
    }
}
