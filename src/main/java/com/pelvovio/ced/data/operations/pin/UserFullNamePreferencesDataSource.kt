/*
 * Keeps the user's full name in the secure preference store under one literal key. Each read,
 * write and remove call is wrapped in Try.
 */
package com.pelvovio.ced.data.operations.pin

import com.pelvovio.ced.commons.data.types.Try
import com.pelvovio.ced.data.preferences.SecurePreference

class UserFullNamePreferencesDataSource(
    private val securePreference: SecurePreference
) {

    fun getUserFullName(): Try<String> = Try {
        // The key literal is repeated in all three methods, so a rename must change each one.
        securePreference.getString("user_full_name", "")
    }

    fun saveUserFullName(pin: String): Try<Unit> = Try {
        securePreference.set("user_full_name", pin)
    }

    fun clearUserFullName(): Try<Unit> = Try {
        securePreference.remove("user_full_name")
    }
}
