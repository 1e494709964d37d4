/*
 * Failures of the home messages lookup, here wrapping a repository error.
 */
package com.pelvovio.ced.domain.operations.home.messages

import com.pelvovio.ced.domain.RepositoryFailure

sealed class GetHomeMessagesFailure{
    data class Repository(val error: RepositoryFailure)
        : GetHomeMessagesFailure()
}
