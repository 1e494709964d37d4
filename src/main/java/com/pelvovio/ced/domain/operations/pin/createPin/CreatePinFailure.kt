/*
 * Failure type for creating a PIN; its only subclass wraps a RepositoryFailure.
 */
package com.pelvovio.ced.domain.operations.pin.createPin

import com.pelvovio.ced.domain.RepositoryFailure

sealed class CreatePinFailure {

    data class Repository(
            val error: RepositoryFailure
    ) : CreatePinFailure()
}
