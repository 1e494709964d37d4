/*
 * Reads, saves and removes the login user name under a fixed secure-preference key, with each call
 * wrapped in Try.
 */
package com.pelvovio.ced.data.operations.login

import com.pelvovio.ced.commons.data.types.Try
import com.pelvovio.ced.data.preferences.SecurePreference

class UserNamePreferencesDataSource(private val securePreference: SecurePreference) {

    fun getUserName(): Try<String?> =
        Try {
            // Passes an empty string as the default rather than null, unlike the password and
            // token readers.
            securePreference.getString("login_user", "")
        }

    fun saveUserName(pin: String): Try<Unit> =
        Try {
            securePreference.set("login_user", pin)
        }

    fun clearUserName(): Try<Unit> =
        Try {
            securePreference.remove("login_user")
        }

}
