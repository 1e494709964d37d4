/*
 * Keeps the PIN string in the secure preference store under one key, with each read, write and
 * remove wrapped in Try for callers to match on.
 */
package com.pelvovio.ced.data.operations.pin

import com.pelvovio.ced.commons.data.types.Try
import com.pelvovio.ced.data.preferences.SecurePreference

class PinPreferencesDataSource(
    private val securePreference: SecurePreference
) {

    private val PREF_PIN = "pin"

    fun getPin(): Try<String> = Try {
        // The store is read with a String class token here instead of a typed getter with a
        // default value.
        securePreference.read(PREF_PIN, String::class.java)
    }

    fun savePin(pin: String): Try<Unit> = Try {
        securePreference.set(PREF_PIN, pin)
    }

    fun clearPin(): Try<Unit> = Try {
        securePreference.remove(PREF_PIN)
    }
}
