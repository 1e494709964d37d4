/*
 * Failures from loading the full name; the only case wraps a repository failure.
 */
package com.pelvovio.ced.domain.operations.pin.loadUserFullName

import com.pelvovio.ced.domain.RepositoryFailure

sealed class UserFullNameFailure {
    data class Repository(val error: RepositoryFailure): UserFullNameFailure()
}
