/*
 * Failures of GetCenterData: either a wrapped repository-level failure or a known CenterDataError
 * such as CodeWrong.
 */
package com.pelvovio.ced.domain.operations.center.data

import com.pelvovio.ced.domain.RepositoryFailure

sealed class GetCenterDataFailure {
    data class Repository(val error: RepositoryFailure) : GetCenterDataFailure()
    data class Know(val error: CenterDataError) : GetCenterDataFailure()
}
