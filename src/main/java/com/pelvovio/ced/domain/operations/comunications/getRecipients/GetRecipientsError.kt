/*
 * Lists the known recipient errors that GetRecipientsFailure.Know wraps; IncorrectCode is the only
 * case.
 */
package com.pelvovio.ced.domain.operations.comunications.getRecipients

sealed class GetRecipientsError {
    object IncorrectCode : GetRecipientsError()
}
