/*
 * Failures a tag deletion can report; only a repository error is modelled.
 */
package com.pelvovio.ced.domain.operations.comunications.deleteTag

import com.pelvovio.ced.domain.RepositoryFailure

sealed class DeleteTagFailure {
    data class Repository(val error: RepositoryFailure) : DeleteTagFailure()
}
