/*
 * Contract that a data source implements to supply tag colours to GetTagColours.
 */
package com.pelvovio.ced.domain.operations.comunications.colorTag

import com.pelvovio.ced.commons.data.types.Either

interface GetTagColoursRepository {
    /**
     * Fetch a List of colors
     */
    suspend fun getTagColors(): Either<TagColoursFailure, List<TagColorsBusiness>>
}
