/*
 * The only failure case wraps a RepositoryFailure, so an exhaustive `when` needs just one branch.
 */
package com.pelvovio.ced.domain.operations.home

import com.pelvovio.ced.domain.RepositoryFailure

sealed class HomeFailure {
    data class Repository(val error: RepositoryFailure) : HomeFailure()
}
