package com.pelvovio.ced.data.remote

import com.pelvovio.ced.domain.RepositoryFailure

/**
 * A parsed server reply: the decoded body (S), an error the caller mapped to its own type (K), or
 * a repository failure.
 */
sealed class ParsedResponse<out K, out S> {

    data class Success<out S>(val success: S) : ParsedResponse<Nothing, S>()

    data class KnownError<out K>(val knownError: K) : ParsedResponse<K, Nothing>()

    data class Failure(val failure: RepositoryFailure) : ParsedResponse<Nothing, Nothing>()
}
