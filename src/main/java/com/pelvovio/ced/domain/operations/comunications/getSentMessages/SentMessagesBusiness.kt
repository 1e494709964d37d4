/*
 * Holds the list of sent messages in a replaceable var.
 */
package com.pelvovio.ced.domain.operations.comunications.getSentMessages

data class SentMessagesBusiness(
    var data:List<SentItemMessageBusiness>
)
