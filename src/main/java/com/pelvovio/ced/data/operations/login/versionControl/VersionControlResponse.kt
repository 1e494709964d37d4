package com.pelvovio.ced.data.operations.login.versionControl

import com.pelvovio.ced.domain.operations.login.versionControl.VersionControlBusiness

/**
 * Body of generales/version: a message about the installed version.
 */
data class VersionControlResponse(
    var message: String? = null
)

/**
 * Only the message field is carried into the domain model.
 */
fun VersionControlResponse.toDomain(): VersionControlBusiness {
    return VersionControlBusiness(
        this.message
    )
}
