/*
 * Outer envelope whose nullable data field defaults to null when absent.
 */
package com.pelvovio.ced.data.operations.comunications.getConversation

data class ConversationResponse constructor(
    val data: ConversationDataResponse?=null
)
