package com.pelvovio.ced.domain.operations.student.textbooks

import com.pelvovio.ced.domain.RepositoryFailure

/**
 * Holds either a repository failure or a known TextBooksError, so callers can tell the two kinds
 * apart.
 */
sealed class TextBooksFailure {
    /**
     * This as a generic error of a repository
     * @param error The specific detail of this error, might be corresponding to a database error, server, etc
     */
    data class Repository(val error: RepositoryFailure) : TextBooksFailure()

    /**
     * This as a known error.
     * @param error The specific expected, it should be a clearer error
     */
    data class Know(val error: TextBooksError) : TextBooksFailure()
}
