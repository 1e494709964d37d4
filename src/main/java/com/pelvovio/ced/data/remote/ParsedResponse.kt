package com.pelvovio.ced.data.remote

import com.pelvovio.ced.domain.RepositoryFailure

/**
 * A parsed server reply: the decoded body, an error the caller mapped to its own type, or a
 * repository failure.
 */
sealed class ParsedResponse<out KnownError, out Success> {

    data class Success<out Success>(val success: Success) : ParsedResponse<Nothing, Success>()

    data class KnownError<out KnownError>(val knownError: KnownError) : ParsedResponse<KnownError, Nothing>()

    data class Failure(val failure: RepositoryFailure) : ParsedResponse<Nothing, Nothing>()
}
