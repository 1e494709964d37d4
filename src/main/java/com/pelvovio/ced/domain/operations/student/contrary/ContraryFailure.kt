/*
 * Failures mirroring SignAuthFailure: Repository wraps data-layer failures, and Know wraps a
 * ContraryError.
 */
package com.pelvovio.ced.domain.operations.student.contrary

import com.pelvovio.ced.domain.RepositoryFailure

sealed class ContraryFailure {
    data class Repository(val error: RepositoryFailure) : ContraryFailure()
    data class Know(val error: ContraryError) : ContraryFailure()
}
