/*
 * Holds one wall news item as received, with nullable fields, and converts it into the domain
 * model, replacing missing numbers with 0 and missing text with empty strings.
 */
package com.pelvovio.ced.data.operations.home.wall

import com.pelvovio.ced.domain.operations.home.wall.HomeWallBusiness

data class HomeWallResponse(
    var idNews: Int? = null,
    var publicationDate: String? = null,
    var publicationEndDate: String? = null,
    var title: String? = null,
    var body: String? = null,
    var attachmentName: String? = null,
    var url: String? = null,
    var section: String? = null,
    var sectionCode: Int? = null,
    var order: Int? = null,
    var image: String? = null,
    val imageName: String? = null,
    val tags: List<String> = listOf(),
    val authorName: String = "",
    val authorJob: String = "",
    val authorProfileImage: String = "",
    val gallery: List<HomeWallGalleryResponse> = listOf()
) {
    fun toDomain(centerName: String?): HomeWallBusiness {
        // Arguments are positional, so their order must match the HomeWallBusiness constructor.
        return HomeWallBusiness(
            idNews ?: 0,
            publicationDate ?: "",
            publicationEndDate ?: "",
            title ?: "",
            body ?: "",
            attachmentName ?: "",
            url ?: "",
            section ?: "",
            sectionCode ?: 0,
            order ?: 0,
            image ?: "",
            imageName ?: "",
            tags,
            authorName,
            authorJob,
            authorProfileImage,
            gallery.map { it.toDomain() },
            centerName.orEmpty()
        )
    }
}
