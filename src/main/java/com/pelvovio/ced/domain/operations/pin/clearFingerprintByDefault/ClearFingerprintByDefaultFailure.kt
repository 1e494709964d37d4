/*
 * Failures of clearFingerprintByDefault; the sole case wraps a RepositoryFailure from the data
 * layer.
 */
package com.pelvovio.ced.domain.operations.pin.clearFingerprintByDefault

import com.pelvovio.ced.domain.RepositoryFailure

sealed class ClearFingerprintByDefaultFailure {
    data class Repository(val error: RepositoryFailure) : ClearFingerprintByDefaultFailure()
}
