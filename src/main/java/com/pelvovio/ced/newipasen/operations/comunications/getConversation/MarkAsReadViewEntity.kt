/*
 * Maps the mark-as-read, delete and mark-as-favorite results to one MessaginManagementViewEntity
 * each, copying only countmessage.
 */
package com.pelvovio.ced.newipasen.operations.comunications.getConversation

import com.pelvovio.ced.domain.operations.comunications.deleteMessage.DeleteMessageBusiness
import com.pelvovio.ced.domain.operations.comunications.markMessageAsFavorite.MarkMessageAsFavoriteBusiness
import com.pelvovio.ced.domain.operations.comunications.markMessageAsRead.MarkAsReadBusiness

fun MarkAsReadBusiness.toPresentation(): MessaginManagementViewEntity {
    // The safe call turns a missing data payload into a null countmessage instead of throwing.
    return MessaginManagementViewEntity(countmessage = this.data?.countmessage
    )
}

fun DeleteMessageBusiness.toPresentation(): MessaginManagementViewEntity {
    return MessaginManagementViewEntity(countmessage = this.data?.countmessage)
}

fun MarkMessageAsFavoriteBusiness.toPresentation(): MessaginManagementViewEntity {
    return MessaginManagementViewEntity(countmessage = this.data?.countmessage)
}
