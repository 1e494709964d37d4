/*
 * Failure type for loading the fingerprint default; its only subclass carries a RepositoryFailure
 * named failure.
 */
package com.pelvovio.ced.domain.operations.pin.loadFingerprintByDefault

import com.pelvovio.ced.domain.RepositoryFailure

sealed class LoadFingerprintByDefaultFailure {

    data class Repository(
            val failure : RepositoryFailure
    ) : LoadFingerprintByDefaultFailure()
}
