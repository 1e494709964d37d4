/*
 * Holds a nullable message count, null until something sets it.
 */
package com.pelvovio.ced.domain.operations.comunications.markMessageAsFavorite

data class MarkMessageAsFavoriteCounterBusiness (
    var countmessage: Int? = null
)
