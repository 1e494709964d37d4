/*
 * Gallery attachment of a publication; every field defaults to an empty string.
 */
package com.pelvovio.ced.domain.operations.center.wall

data class PublicationGalleryItemBusiness(
    val id: String = "",
    val attachmentName: String = "",
    val url: String = "",
    val type: String = "",
)
