/*
 * Holds a message count, which stays null when no value is given.
 */
package com.pelvovio.ced.data.operations.comunications.tagMessage

data class TagMessageCounterResponse(
    var countmessage: Int? = null
)
