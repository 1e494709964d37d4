/*
 * Failures the tag colour lookup can return; its one case wraps a RepositoryFailure.
 */
package com.pelvovio.ced.domain.operations.comunications.colorTag

import com.pelvovio.ced.domain.RepositoryFailure

sealed class TagColoursFailure {
    /**
     * Errors from repository.
     */
    data class Repository(val error: RepositoryFailure) : TagColoursFailure()
}
