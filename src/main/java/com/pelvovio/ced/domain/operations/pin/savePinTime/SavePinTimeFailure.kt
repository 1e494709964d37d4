/*
 * Failures from saving the PIN time; the only case wraps a repository failure.
 */
package com.pelvovio.ced.domain.operations.pin.savePinTime

import com.pelvovio.ced.domain.RepositoryFailure

sealed class SavePinTimeFailure {
    data class Repository(val error: RepositoryFailure): SavePinTimeFailure()
}
