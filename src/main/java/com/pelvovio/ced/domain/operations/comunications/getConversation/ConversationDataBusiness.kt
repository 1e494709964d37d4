/*
 * Pairs a nullable page count with a nullable list of conversation messages; both default to null.
 */
package com.pelvovio.ced.domain.operations.comunications.getConversation

data class ConversationDataBusiness(var pages: Int? = null,
                                    var messages: ArrayList<ConversationMessageBusiness>? = null)
