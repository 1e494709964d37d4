/*
 * Wraps CoordinatesData and converts it to the domain CoordinatesBusiness, copying each field one
 * to one.
 */
package com.pelvovio.ced.data.operations.documents.getDocuments

import com.pelvovio.ced.domain.operations.documents.getDocuments.CoordinatesBusiness

data class CoordinatesResponse(
    val data: CoordinatesData = CoordinatesData()
) {
    /**
     * idBlock passes through still nullable; the strings pass through unchanged.
     */
    fun toDomain() = CoordinatesBusiness(
        coordinate1 = data.coordinate1,
        coordinate2 = data.coordinate2,
        userNumberId = data.userNumberId,
        token = data.token,
        idBlock = data.idBlock
    )
}
