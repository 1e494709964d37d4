/*
 * Failures of the home news request; only repository errors exist.
 */
package com.pelvovio.ced.domain.operations.home.news

import com.pelvovio.ced.domain.RepositoryFailure

sealed class GetHomeNewsFailure {
    data class Repository(val error: RepositoryFailure) : GetHomeNewsFailure()
}
