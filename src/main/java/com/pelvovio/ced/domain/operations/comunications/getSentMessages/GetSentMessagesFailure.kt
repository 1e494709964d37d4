/*
 * Failure type for fetching sent messages, with a wrapped RepositoryFailure as its single case.
 */
package com.pelvovio.ced.domain.operations.comunications.getSentMessages

import com.pelvovio.ced.domain.RepositoryFailure

sealed class GetSentMessagesFailure {
    data class Repository(val error: RepositoryFailure) : GetSentMessagesFailure()
}
