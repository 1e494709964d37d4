/*
 * Keeps one integer setting in the secure preference store under one key. Each read, write and
 * remove call is wrapped in Try.
 */
package com.pelvovio.ced.data.operations.pin

import com.pelvovio.ced.commons.data.types.Try
import com.pelvovio.ced.data.preferences.SecurePreference

class PinTimePreferencesDataSource(
    private val securePreference: SecurePreference
) {

    private val PREF_PIN_TIME = "pin_time"

    fun getPinTime(): Try<Int> = Try {
        // Five is the default value passed to the store's integer getter for this key.
        securePreference.getInt(PREF_PIN_TIME, 5)
    }

    fun savePinTime(pin: Int): Try<Unit> = Try {
        securePreference.set(PREF_PIN_TIME, pin)
    }

    fun clearPinTime(): Try<Unit> = Try {
        securePreference.remove(PREF_PIN_TIME)
    }
}
