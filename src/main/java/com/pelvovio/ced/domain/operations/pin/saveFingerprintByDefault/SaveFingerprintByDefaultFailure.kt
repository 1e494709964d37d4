/*
 * Failures from saving the fingerprint-by-default setting; the single case wraps a repository
 * failure.
 */
package com.pelvovio.ced.domain.operations.pin.saveFingerprintByDefault

import com.pelvovio.ced.domain.RepositoryFailure

sealed class SaveFingerprintByDefaultFailure {
    data class Repository(val error: RepositoryFailure): SaveFingerprintByDefaultFailure()
}
