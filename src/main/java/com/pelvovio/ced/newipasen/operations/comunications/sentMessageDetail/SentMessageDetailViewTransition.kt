/*
 * Sealed transitions for the sent-message detail screen: showing senders, delete success, and five
 * error kinds. Unlike the view state, they are not Parcelable.
 */
package com.pelvovio.ced.newipasen.operations.comunications.sentMessageDetail

sealed class SentMessageDetailViewTransition {

    //Transicion para mostrar los remitentes del mensaje enviado
    object ShowSentMessageSenders : SentMessageDetailViewTransition()

    /**
     * counter may be null, so receivers must handle a missing count.
     */
    class OnDeleteMessageSuccess(val counter: Int?) : SentMessageDetailViewTransition()

    object ShowNoInternetError : SentMessageDetailViewTransition()

    /**
     * Only this error and ShowExceptionError carry text, and only this one is a data class.
     */
    data class ShowUnauthorizedError(val error: String?) : SentMessageDetailViewTransition()

    object ShowServerError : SentMessageDetailViewTransition()

    object ShowUnknownError : SentMessageDetailViewTransition()

    class ShowExceptionError(val message: String) : SentMessageDetailViewTransition()

}
