/*
 * Use case that takes Unit as its params and returns the repository's fingerprint-by-default
 * result or failure as given, adding no logic of its own.
 */
package com.pelvovio.ced.domain.operations.pin.loadFingerprintByDefault

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.base.BaseUseCase

class LoadFingerprintByDefault(private val repository: LoadFingerprintByDefaultRepository) : BaseUseCase<LoadFingerprintByDefaultFailure, FingerprintByDefaultBusiness, Unit>() {

    override suspend fun run(params: Unit): Either<LoadFingerprintByDefaultFailure,
            FingerprintByDefaultBusiness> =
            repository.loadFingerprintByDefault()
}
