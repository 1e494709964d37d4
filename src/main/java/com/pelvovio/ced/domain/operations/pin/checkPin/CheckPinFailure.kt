/*
 * Failures of a PIN check: either a wrapped repository failure or a known CheckPinError.
 */
package com.pelvovio.ced.domain.operations.pin.checkPin

import com.pelvovio.ced.domain.RepositoryFailure

sealed class CheckPinFailure {
    data class Repository(val error: RepositoryFailure) : CheckPinFailure()
    data class Know(val error: CheckPinError) : CheckPinFailure()
}
