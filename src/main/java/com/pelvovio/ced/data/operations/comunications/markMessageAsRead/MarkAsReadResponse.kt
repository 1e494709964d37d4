/*
 * Wraps the mark-as-read response body and maps it to the domain result, copying only the message
 * count.
 */
package com.pelvovio.ced.data.operations.comunications.markMessageAsRead

import com.pelvovio.ced.domain.operations.comunications.markMessageAsRead.MarkAsReadBusiness
import com.pelvovio.ced.domain.operations.comunications.markMessageAsRead.MarkAsReadCounterBusiness

data class MarkAsReadResponse(

    val data: MarkAsReadCounterResponse? = null
)

/**
 * A missing data object yields a counter holding null.
 */
fun MarkAsReadResponse.toDomain() : MarkAsReadBusiness {
    return MarkAsReadBusiness(
        MarkAsReadCounterBusiness(this.data?.countmessage)
    )
}
