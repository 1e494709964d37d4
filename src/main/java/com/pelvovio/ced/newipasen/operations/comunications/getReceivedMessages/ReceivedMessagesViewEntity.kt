package com.pelvovio.ced.newipasen.operations.comunications.getReceivedMessages

/**
 * data defaults to null, which is not the same as an empty list.
 */
data class ReceivedMessagesViewEntity(
    val data: List<ReceivedItemMessageViewEntity>? = null
)
