package com.pelvovio.ced.newipasen.operations.comunications.sentMessages

/**
 * Holds the sent-message items. data is a var and can be replaced.
 */
data class SentMessagesViewEntity(
    var data: List<SentItemMessageViewEntity>
)
