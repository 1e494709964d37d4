/*
 * Holds the parsed body of the mark-as-favorite call, whose optional data carries a message count,
 * and converts it into the domain result.
 */
package com.pelvovio.ced.data.operations.comunications.markMessageAsFavorite

import com.pelvovio.ced.domain.operations.comunications.markMessageAsFavorite.MarkMessageAsFavoriteBusiness
import com.pelvovio.ced.domain.operations.comunications.markMessageAsFavorite.MarkMessageAsFavoriteCounterBusiness

data class MarkMessageAsFavoriteResponse(

    val data: MarkMessageAsFavoriteCounterResponse? = null
)

/**
 * If data is absent, the domain counter receives null instead of failing.
 */
fun MarkMessageAsFavoriteResponse.toDomain() : MarkMessageAsFavoriteBusiness {
    return MarkMessageAsFavoriteBusiness(
        MarkMessageAsFavoriteCounterBusiness(this.data?.countmessage)
    )
}
