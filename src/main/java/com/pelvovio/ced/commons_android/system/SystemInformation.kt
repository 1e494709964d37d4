package com.pelvovio.ced.commons_android.system

import android.accounts.AccountManager
import android.content.Context
import android.os.Build

/**
 * Facts about the device sent when registering it for notifications.
 */
class SystemInformation(private val context: Context) {

    /**
     * First Google account on the device, or "" when none can be read.
     */
    val defaultUser: String
        get() = try {
            AccountManager.get(context).getAccountsByType(GOOGLE_ACCOUNT_TYPE).firstOrNull()?.name ?: ""
        } catch (e: SecurityException) {
            ""
        }

    val phoneManufacter: String
        get() = Build.MANUFACTURER ?: ""

    val phoneModel: String
        get() = Build.MODEL ?: ""

    companion object {
        private const val GOOGLE_ACCOUNT_TYPE = "com.google"
    }
}
