/*
 * Lists the one-off events the reply screen reacts to: opening a file picker through an Intent,
 * reply success or failure, an already attached file, and network, server, unknown, unauthorized
 * and repository errors, the last two carrying an optional message.
 */
package com.pelvovio.ced.newipasen.operations.comunications.replyMessage

import android.content.Intent

sealed class ReplyMessageViewTransition {
    data class GoToFilePicker(val intent: Intent) : ReplyMessageViewTransition()
    object OnReplyOk : ReplyMessageViewTransition()
    object OnReplyError : ReplyMessageViewTransition()
    object OnAttachedExist : ReplyMessageViewTransition()
    object OnNoInternetError: ReplyMessageViewTransition()
    object OnServerError: ReplyMessageViewTransition()
    object OnUnknownError: ReplyMessageViewTransition()
    data class OnUnauthorized(val error: String?) : ReplyMessageViewTransition()
    data class OnRepositoryException(val message: String?): ReplyMessageViewTransition()
}
