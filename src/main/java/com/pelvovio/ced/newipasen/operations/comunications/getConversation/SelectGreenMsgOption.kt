/*
 * Declares the callbacks for a green message: showing attachments in a gallery with a token,
 * deleting a read message, resending, opening an options dialog and selecting a file or image.
 * Message and attachment arguments are nullable.
 */
package com.pelvovio.ced.newipasen.operations.comunications.getConversation

import com.pelvovio.ced.domain.operations.comunications.getConversation.AttachmentFileBussines
import com.pelvovio.ced.domain.operations.comunications.getConversation.ConversationMessageBusiness
import com.pelvovio.ced.newipasen.base.optionsDialog.OptionsViewEntity

interface SelectGreenMsgOption {

    fun onShowGallery(attachments: List<AttachmentFileBussines>?, token: String)
    fun onDeleteReadMsg(item: ConversationMessageBusiness?)
    fun onSelectResendMsg(item: ConversationMessageBusiness?)
    fun onOpenMsgDialog(items: List<OptionsViewEntity>)
    fun onSelectFile(item: AttachmentFileBussines?)
    fun onSelectImageFile(item: AttachmentFileBussines?)
}
