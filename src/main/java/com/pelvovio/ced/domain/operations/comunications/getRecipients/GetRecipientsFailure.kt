package com.pelvovio.ced.domain.operations.comunications.getRecipients

import com.pelvovio.ced.domain.RepositoryFailure

/**
 * Failure model representing any error associated with [GetRecipientsInput]
 */
sealed class GetRecipientsFailure {

    /**
     * Wraps a failure raised by the repository layer.
     */
    data class Repository(val error: RepositoryFailure) : GetRecipientsFailure()

    /**
     * Wraps a known domain error from GetRecipientsError.
     */
    data class Know(val error : GetRecipientsError) : GetRecipientsFailure()
}
