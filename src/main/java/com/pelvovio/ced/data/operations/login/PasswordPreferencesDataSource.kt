/*
 * Stores the login password in secure preferences under one fixed key, and wraps every read, write
 * and removal in Try.
 */
package com.pelvovio.ced.data.operations.login

import com.pelvovio.ced.commons.data.types.Try
import com.pelvovio.ced.data.preferences.SecurePreference

class PasswordPreferencesDataSource(private val securePreference: SecurePreference) {

    private val PREF_PASS = "login_password"

    /**
     * Asks for a null default when no password is stored.
     */
    fun getPassword(): Try<String?> =
        Try {
            securePreference.getString(PREF_PASS, null)
        }

    fun savePassword(pin: String): Try<Unit> =
        Try {
            securePreference.set(PREF_PASS, pin)
        }

    fun clearPassword(): Try<Unit> =
        Try {
            securePreference.remove(PREF_PASS)
        }

}
