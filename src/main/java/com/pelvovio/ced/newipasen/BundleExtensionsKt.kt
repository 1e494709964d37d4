/*
 * Reads a typed Serializable from a nullable Bundle on any Android version.
 */
package com.pelvovio.ced.newipasen

import android.os.Build
import android.os.Bundle
import java.io.Serializable

inline fun <reified T : Serializable> Bundle?.getSerializableCompat(key: String): T? = when {
    // API 33 and later use the class-checked getter, and a null Bundle gives null on both
    // branches.
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> this?.getSerializable(key, T::class.java)
    else -> @Suppress("DEPRECATION") this?.getSerializable(key) as T?
}
