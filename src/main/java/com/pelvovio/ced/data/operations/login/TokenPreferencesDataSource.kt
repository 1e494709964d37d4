/*
 * Keeps the session token and the two-factor authentication token in secure preferences under
 * separate keys, and wraps every access in Try.
 */
package com.pelvovio.ced.data.operations.login

import com.pelvovio.ced.commons.data.types.Try
import com.pelvovio.ced.data.preferences.SecurePreference

class TokenPreferencesDataSource(private val securePreference: SecurePreference) {

    private val PREF_TOKEN = "token"
    private val PREF_TWO_FACTOR_AUTH_TOKEN = "twofactorAuthToken"

    fun getToken(): Try<String?> =
        Try {
            securePreference.getString(PREF_TOKEN, null)
        }

    fun saveToken(token: String): Try<Unit> =
        Try {
            securePreference.set(PREF_TOKEN, token)
        }

    fun clearToken(): Try<Unit> =
        Try {
            securePreference.remove(PREF_TOKEN)
        }

    /**
     * Both readers pass null as the default; unlike the session token, the two-factor token has no
     * clear method here and is replaced only by saving a new one.
     */
    fun getTwoFactorAuthToken(): Try<String?> =
        Try {
            securePreference.getString(PREF_TWO_FACTOR_AUTH_TOKEN, null)
        }

    fun saveTwoFactorAuthToken(twofactorAuthToken: String): Try<Unit> =
        Try {
            securePreference.set(PREF_TWO_FACTOR_AUTH_TOKEN, twofactorAuthToken)
        }

}
