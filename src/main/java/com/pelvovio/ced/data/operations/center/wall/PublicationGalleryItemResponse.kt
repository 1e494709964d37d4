/*
 * Copies a publication gallery item response field by field into PublicationGalleryItemBusiness,
 * carrying the id, attachment name, url and type across unchanged and without any validation.
 */
package com.pelvovio.ced.data.operations.center.wall

import com.pelvovio.ced.domain.operations.center.wall.PublicationGalleryItemBusiness

/**
 * Every field defaults to an empty string.
 */
data class PublicationGalleryItemResponse(
    val id: String = "",
    val attachmentName: String = "",
    val url: String = "",
    val type: String = ""
){
    fun toDomain(): PublicationGalleryItemBusiness = PublicationGalleryItemBusiness(
        id = this.id,
        attachmentName = this.attachmentName,
        url = this.url,
        type = this.type
    )
}
