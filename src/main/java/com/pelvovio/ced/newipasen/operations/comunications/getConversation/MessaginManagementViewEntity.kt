/*
 * Holds an optional message count, which stays null until it is set.
 */
package com.pelvovio.ced.newipasen.operations.comunications.getConversation

data class MessaginManagementViewEntity (
    var countmessage: Int? = null
)
