package com.pelvovio.ced.data.operations.center.wall

import com.pelvovio.ced.domain.operations.center.wall.WallBusiness

data class WallResponse(
    val data: List<WallSectionResponse>? = null
) {
    /**
     * A null data list gives a WallBusiness with an empty list, not null.
     */
    fun toDomain() = WallBusiness(data = data?.map { it.toDomain() } ?: emptyList())
}
