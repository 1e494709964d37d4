/*
 * Failures of clearPinTime; the sole case wraps a RepositoryFailure.
 */
package com.pelvovio.ced.domain.operations.pin.clearPinTime

import com.pelvovio.ced.domain.RepositoryFailure

sealed class ClearPinTimeFailure {
    data class Repository(val error: RepositoryFailure) : ClearPinTimeFailure()
}
