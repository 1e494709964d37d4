/*
 * Sealed failure for marking favorites; its single case wraps a RepositoryFailure, so a when needs
 * one branch.
 */
package com.pelvovio.ced.domain.operations.comunications.markMessageAsFavorite

import com.pelvovio.ced.domain.RepositoryFailure

sealed class MarkMessageAsFavoriteFailure {
    data class Repository(val error: RepositoryFailure): MarkMessageAsFavoriteFailure()
}
