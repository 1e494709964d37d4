/*
 * Sealed, so a when over TagsFailure needs only the Repository branch.
 */
package com.pelvovio.ced.domain.operations.comunications.getTags

import com.pelvovio.ced.domain.RepositoryFailure

sealed class TagsFailure {
    data class Repository(val error: RepositoryFailure): TagsFailure()
}
