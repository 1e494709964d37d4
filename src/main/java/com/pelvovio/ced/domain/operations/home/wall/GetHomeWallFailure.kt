/*
 * Failures of the home wall fetch; a repository error is wrapped as Repository.
 */
package com.pelvovio.ced.domain.operations.home.wall

import com.pelvovio.ced.domain.RepositoryFailure

sealed class GetHomeWallFailure {
    data class Repository(val error: RepositoryFailure) : GetHomeWallFailure()
}
