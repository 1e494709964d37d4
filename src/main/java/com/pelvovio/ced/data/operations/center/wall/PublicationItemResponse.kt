/*
 * Holds one publication as received in a wall section and converts it to the domain model,
 * replacing every missing nullable field with 0 or an empty string.
 */
package com.pelvovio.ced.data.operations.center.wall

import com.pelvovio.ced.domain.operations.center.wall.PublicationItemBusiness

data class PublicationItemResponse(
    val idNews: Int? = null,
    val publicationDate: String? = null,
    val publicationEndDate: String? = null,
    val title: String? = null,
    val body: String? = null,
    val attachmentName: String? = null,
    val url: String? = null,
    val section: String? = null,
    val image: String? = null,
    val imageName: String? = null,
    val tags: List<String> = emptyList(),
    val authorName: String = "",
    val authorJob: String = "",
    val authorProfileImage: String = "",
    val gallery: List<PublicationGalleryItemResponse> = emptyList()
) {
    fun toDomain() = PublicationItemBusiness(
        idNews = idNews ?: 0,
        publicationDate = publicationDate ?: "",
        publicationEndDate = publicationEndDate ?: "",
        title = title ?: "",
        body = body ?: "",
        attachedName = attachmentName ?: "",
        url = url ?: "",
        section = section ?: "",
        image = image ?: "",
        imageName = imageName ?: "",
        tags = tags,
        authorName = authorName,
        authorJob = authorJob,
        authorProfileImage = authorProfileImage,
        gallery = gallery.map { it.toDomain() }
    )
}
