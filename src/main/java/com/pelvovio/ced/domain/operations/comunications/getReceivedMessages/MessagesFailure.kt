/*
 * Sealed failure type whose only case wraps a RepositoryFailure, so an exhaustive when over it
 * needs just one branch.
 */
package com.pelvovio.ced.domain.operations.comunications.getReceivedMessages

import com.pelvovio.ced.domain.RepositoryFailure

sealed class MessagesFailure {

    data class Repository(val error: RepositoryFailure) : MessagesFailure()
}
