/*
 * Names the error outcomes of the conversation screen; the service error requires a message, the
 * unauthorized and repository errors allow a null one, and the others carry nothing.
 */
package com.pelvovio.ced.newipasen.operations.comunications.getConversation

sealed class ConversationErrorViewTransition{
    object OnServerError: ConversationErrorViewTransition()
    object OnNoInternetError: ConversationErrorViewTransition()
    data class OnUnathorizedError(val error: String?): ConversationErrorViewTransition()
    data class OnRepositoryException(val message: String?): ConversationErrorViewTransition()
    object OnUnknownError: ConversationErrorViewTransition()
    data class OnServiceError(val message:String):ConversationErrorViewTransition()

}
