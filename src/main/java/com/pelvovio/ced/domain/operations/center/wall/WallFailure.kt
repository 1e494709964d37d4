/*
 * Failures of wall loading; its one subtype wraps a RepositoryFailure.
 */
package com.pelvovio.ced.domain.operations.center.wall

import com.pelvovio.ced.domain.RepositoryFailure

sealed class WallFailure {
    data class Repository(val error: RepositoryFailure) : WallFailure()
}
