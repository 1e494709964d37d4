/*
 * Result of tagging a message; the counter may be null.
 */
package com.pelvovio.ced.domain.operations.comunications.tagMessage

data class TagMessageBusiness(
    val data: TagMessageCounterBusiness? = null
)
