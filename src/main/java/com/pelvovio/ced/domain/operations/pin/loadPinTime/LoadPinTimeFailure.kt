/*
 * Failure type for loading the PIN time; its one subclass wraps a RepositoryFailure.
 */
package com.pelvovio.ced.domain.operations.pin.loadPinTime

import com.pelvovio.ced.domain.RepositoryFailure

sealed class LoadPinTimeFailure {

    data class Repository(val error: RepositoryFailure) : LoadPinTimeFailure()
}
