/*
 * Contract that the version use case delegates to; it returns either a failure or the lookup
 * result.
 */
package com.pelvovio.ced.domain.operations.login.versionControl

import com.pelvovio.ced.commons.data.types.Either

interface VersionControlRepository {
	suspend fun getVersion(params: VersionControlInput): Either<VersionControlFailure, VersionControlBusiness>
}
