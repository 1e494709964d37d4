package com.pelvovio.ced.data.operations.login.versionControl

import com.pelvovio.ced.domain.operations.login.versionControl.VersionControlBusiness

/**
 * Only the message field is carried into the domain model.
 */
fun VersionControlResponse.toDomain(): VersionControlBusiness {
    return VersionControlBusiness(
        this.message
    )
}
