/*
 * Failures of clearing the PIN; the sole case wraps a RepositoryFailure.
 */
package com.pelvovio.ced.domain.operations.pin.clearPin

import com.pelvovio.ced.domain.RepositoryFailure

sealed class ClearPinFailure {
    data class Repository(val error: RepositoryFailure) : ClearPinFailure()
}
