package com.pelvovio.ced.data.operations.center.wall

import com.pelvovio.ced.domain.operations.center.wall.WallSectionBusiness

data class WallSectionResponse(
    val section: String? = null,
    val idSection: Int? = null,
    val publications: List<PublicationItemResponse>? = null
) {
    /**
     * A null section or idSection becomes "" or 0. Null publications become an empty list, and
     * each item keeps its order when mapped.
     */
    fun toDomain() = WallSectionBusiness(
        section = section ?: "",
        idSection = idSection ?: 0,
        publications = publications?.map { it.toDomain() } ?: emptyList()
    )
}
