/*
 * Stores one boolean flag in the secure preference store under a fixed key. The read, write and
 * remove calls each run inside Try, so store errors come back as values for the caller to check.
 * Reads pass false to the store as the default.
 */
package com.pelvovio.ced.data.operations.pin

import com.pelvovio.ced.commons.data.types.Try
import com.pelvovio.ced.data.preferences.SecurePreference

class FingerprintByDefaultPreferencesDataSource(
    private val securePreference: SecurePreference
) {

    private val PREF_FINGERPRINT_BY_DEFAULT = "pref_is_fingerprint_by_default"

    fun getFingerprintByDefault(): Try<Boolean> = Try {
        securePreference.getBoolean(PREF_FINGERPRINT_BY_DEFAULT, false)
    }

    fun saveFingerprintByDefault(isByDefault: Boolean): Try<Unit> = Try {
        securePreference.set(PREF_FINGERPRINT_BY_DEFAULT, isByDefault)
    }

    fun clearFingerprintByDefault(): Try<Unit> = Try {
        securePreference.remove(PREF_FINGERPRINT_BY_DEFAULT)
    }

}
