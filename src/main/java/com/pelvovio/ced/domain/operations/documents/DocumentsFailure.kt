package com.pelvovio.ced.domain.operations.documents

import com.pelvovio.ced.domain.RepositoryFailure

/**
 * Error in the use case
 */
sealed class DocumentsFailure{
    /**
     * Wraps a repository failure as this use case's own error type.
     */
    data class Repository(val failure : RepositoryFailure) : DocumentsFailure()
}
