/*
 * Error events posted on viewTransition when loading recipients fails; the exception and
 * unauthorized variants also carry text.
 */
package com.pelvovio.ced.newipasen.operations.comunications.recipients

sealed class RecipientsViewTransition {
    object ShowNoInternetError : RecipientsViewTransition()
    class ShowExceptionError(val message: String) : RecipientsViewTransition()
    data class ShowUnauthorizedError(val error: String?) : RecipientsViewTransition()
    object ShowServerError : RecipientsViewTransition()
    object ShowUnknownError : RecipientsViewTransition()
}
