/*
 * Mutable holder for the message count returned after marking a message as read.
 */
package com.pelvovio.ced.data.operations.comunications.markMessageAsRead

data class MarkAsReadCounterResponse(

    var countmessage: Int? = null

)
