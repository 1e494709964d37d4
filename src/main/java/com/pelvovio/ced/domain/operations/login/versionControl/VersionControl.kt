/*
 * Use case that fetches version information: it passes its input unchanged to the injected
 * repository and returns that repository's Either, failure or success, as is.
 */
package com.pelvovio.ced.domain.operations.login.versionControl

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.base.BaseUseCase

class VersionControl(
    private val versionControlRepository: VersionControlRepository
) : BaseUseCase<VersionControlFailure, VersionControlBusiness, VersionControlInput>() {

    override suspend fun run(params: VersionControlInput): Either<VersionControlFailure, VersionControlBusiness> {
        return versionControlRepository.getVersion(params)
    }
}
