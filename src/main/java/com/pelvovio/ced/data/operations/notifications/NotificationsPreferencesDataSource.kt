/*
 * Stores and reads one token string in SecurePreference under a fixed key. A read that throws an
 * exception returns null, the same value given when nothing is stored.
 */
package com.pelvovio.ced.data.operations.notifications

import com.pelvovio.ced.data.preferences.SecurePreference

class NotificationsPreferencesDataSource(private val securePreference: SecurePreference) {

    fun saveTokenFirebase(token: String) {
        securePreference[TOKEN_FIREBASE] = token
    }

    fun getTokenFirebase(): String? {
        return try {
            securePreference.getString(TOKEN_FIREBASE, null)
        } catch (ex:Exception) {
            null
        }
    }

    companion object {
        private const val TOKEN_FIREBASE  = "TOKEN_FIREBASE"
    }

}
