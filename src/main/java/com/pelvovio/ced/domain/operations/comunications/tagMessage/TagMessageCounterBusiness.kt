/*
 * Message count from a tagging result, null when none is given.
 */
package com.pelvovio.ced.domain.operations.comunications.tagMessage

data class TagMessageCounterBusiness(
    var countmessage: Int? = null
)
