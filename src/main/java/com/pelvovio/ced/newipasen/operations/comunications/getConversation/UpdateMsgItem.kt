/*
 * Callbacks that change a message's read, translation or favorite state by its id.
 */
package com.pelvovio.ced.newipasen.operations.comunications.getConversation

interface UpdateMsgItem {
    fun changeRead(messageId: Int)
    fun changeTranslation(messageId: Int)
    fun changeFavorite(messageId: Int)
}
