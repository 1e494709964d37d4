/*
 * Declares the callbacks a host implements for actions on a gray message: showing an attachment
 * gallery with a token, opening an options dialog, and marking read or favorite, resending,
 * replying, deleting, tagging, translating or reading aloud. Most message and attachment arguments
 * are nullable, so implementers must handle null.
 */
package com.pelvovio.ced.newipasen.operations.comunications.getConversation

import com.pelvovio.ced.domain.operations.comunications.getConversation.AttachmentFileBussines
import com.pelvovio.ced.domain.operations.comunications.getConversation.ConversationMessageBusiness
import com.pelvovio.ced.newipasen.base.optionsDialog.OptionsViewEntity

interface SelectGrayMsgOption {
    fun onShowGallery(attachments: List<AttachmentFileBussines>?, token: String)
    fun openDialog(items: List<OptionsViewEntity>)
    fun onMarkAsReadMsg(item: ConversationMessageBusiness?)
    fun onMarkAsFavoriteMsg(item: ConversationMessageBusiness?)
    fun onSelectResendReceivedMsg(item: ConversationMessageBusiness?)
    fun onSelectReplyMsg(item: ConversationMessageBusiness?)
    fun onSelectDeleteMsg(item: ConversationMessageBusiness?)
    fun onSelectFile(item: AttachmentFileBussines?)
    fun onSelectImageFile(item: AttachmentFileBussines?)
    /**
     * Unlike the other message callbacks, tagging always receives a non-null message.
     */
    fun onTagMsg(conversation: ConversationMessageBusiness)
    fun onTranslateMsg(item: ConversationMessageBusiness?)
    fun onTextToSpeechMsg(item: ConversationMessageBusiness?)
}
