package com.pelvovio.ced.domain.operations.comunications.getConversation

import com.pelvovio.ced.domain.RepositoryFailure

/**
 * Sealed, so a when over it is exhaustive with only the Repository case.
 */
sealed class ConversationFailure {
    /**
     * A generic error ocurred with Repository.
     *
     * @param error - a [RepositoryFailure]
     */
    data class Repository(val error: RepositoryFailure) : ConversationFailure()
}
