/*
 * Errors from sending a message; Repository wraps the underlying repository failure.
 */
package com.pelvovio.ced.domain.operations.comunications.sendMessage

import com.pelvovio.ced.domain.RepositoryFailure

sealed class SendMessageFailure {

    data class Repository(val error: RepositoryFailure) : SendMessageFailure()

}
