/*
 * Lists the errors the screen can react to. Three carry no data, one keeps a nullable exception
 * message and one keeps a required error string.
 */
package com.pelvovio.ced.newipasen.operations.comunications.getReceivedMessages

sealed class ReceivedMessagesErrorViewTransition {
    object OnNoInternetError : ReceivedMessagesErrorViewTransition()
    object OnServerError : ReceivedMessagesErrorViewTransition()
    data class OnRepositoryException(val message: String?) : ReceivedMessagesErrorViewTransition()
    data class OnUnathorizedError(var error: String) : ReceivedMessagesErrorViewTransition()
    object OnUnknownError : ReceivedMessagesErrorViewTransition()
}
