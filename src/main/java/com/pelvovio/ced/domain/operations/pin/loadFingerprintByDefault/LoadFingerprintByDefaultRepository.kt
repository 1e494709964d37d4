/*
 * Source the LoadFingerprintByDefault use case reads from; the call takes no arguments and is not
 * suspending.
 */
package com.pelvovio.ced.domain.operations.pin.loadFingerprintByDefault

import com.pelvovio.ced.commons.data.types.Either

interface LoadFingerprintByDefaultRepository {

    fun loadFingerprintByDefault() : Either<LoadFingerprintByDefaultFailure, FingerprintByDefaultBusiness>
}
