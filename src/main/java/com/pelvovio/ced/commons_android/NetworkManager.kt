/*
 * Reports connectivity from the system connectivity service's active network; a missing service or
 * no active network both count as offline.
 */
package com.pelvovio.ced.commons_android

import android.content.Context
import android.net.ConnectivityManager

/**
 * Tells whether the device has a network connection.
 */
class NetworkManager(private val context: Context) {

    @Suppress("DEPRECATION")
    fun isThereConnectionToInternet(): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        return connectivityManager.activeNetworkInfo?.isConnected == true
    }
}
