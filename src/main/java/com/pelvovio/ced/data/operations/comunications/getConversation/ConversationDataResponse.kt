/*
 * Pairs a nullable page count with a nullable, non-defaulted message list.
 */
package com.pelvovio.ced.data.operations.comunications.getConversation

data class ConversationDataResponse constructor(
    var pages:Int?=null,
    var messages:List<ConversationMessageResponse>?
)
