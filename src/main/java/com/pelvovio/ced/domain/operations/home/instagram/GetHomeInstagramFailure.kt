/*
 * Failures for the Instagram use case; its one case wraps a repository failure.
 */
package com.pelvovio.ced.domain.operations.home.instagram

import com.pelvovio.ced.domain.RepositoryFailure

sealed class GetHomeInstagramFailure {
    data class Repository(val error: RepositoryFailure) : GetHomeInstagramFailure()
}
