/*
 * Lists the outcomes and commands a new-message screen reacts to. These are navigation, opening a
 * chooser Intent, validation failures for file, receivers, subject and message, a sent
 * confirmation, and error kinds. The class is sealed, so a when over it can be exhaustive, and the
 * object variants carry no data.
 */
package com.pelvovio.ced.newipasen.operations.comunications.newMessage

import android.content.Intent

sealed class NewMessageViewTransition {
    object OnSelectRecipientsAndGoBack : NewMessageViewTransition()
    class OnGoToRecipients(val idCollective: String) : NewMessageViewTransition()
    class OpenChooser(val intent: Intent) : NewMessageViewTransition()
    object FileExists : NewMessageViewTransition()
    object ReceiversEmpty : NewMessageViewTransition()
    object SubjectEmpty : NewMessageViewTransition()
    object MessageEmpty : NewMessageViewTransition()
    object ShowSuccessSentMessage : NewMessageViewTransition()
    object ShowNoInternetError : NewMessageViewTransition()
    /**
     * The error text may be null here, unlike the non-null message in ShowExceptionError.
     */
    data class ShowUnauthorizedError(val error: String?) : NewMessageViewTransition()
    object ShowServerError : NewMessageViewTransition()
    object ShowUnknownError : NewMessageViewTransition()
    class ShowExceptionError(val message: String) : NewMessageViewTransition()

}
