/*
 * Holds one gallery attachment from the wall response, with empty-string defaults for absent
 * fields, and copies it field by field into the domain type.
 */
package com.pelvovio.ced.data.operations.home.wall

import com.pelvovio.ced.domain.operations.home.wall.HomeWallGalleryBusiness

data class HomeWallGalleryResponse(
    val id: String = "",
    val attachmentName: String = "",
    val url: String = "",
    val type: String = ""
) {
    fun toDomain(): HomeWallGalleryBusiness {
        return HomeWallGalleryBusiness(
            id = id,
            attachmentName = attachmentName,
            url = url,
            type = type
        )
    }
}
