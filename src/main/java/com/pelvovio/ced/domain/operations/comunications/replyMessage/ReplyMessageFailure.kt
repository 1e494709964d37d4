/*
 * Failures of replying: Repository wraps a RepositoryFailure, and Know wraps a ReplyMessageError,
 * so callers must handle both cases.
 */
package com.pelvovio.ced.domain.operations.comunications.replyMessage

import com.pelvovio.ced.domain.RepositoryFailure

sealed class ReplyMessageFailure {
    data class Repository(val error: RepositoryFailure) :
        ReplyMessageFailure()

    data class Know(val error: com.pelvovio.ced.domain.operations.comunications.replyMessage.ReplyMessageError) :
        ReplyMessageFailure()
}
