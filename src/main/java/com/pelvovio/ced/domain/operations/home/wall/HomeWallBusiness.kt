/*
 * Domain model of one wall news item; every field defaults to zero, an empty string or an empty
 * list, so an item can be built with only some values set, and gallery holds its
 * HomeWallGalleryBusiness entries.
 */
package com.pelvovio.ced.domain.operations.home.wall

data class HomeWallBusiness(
    val idNews: Int = 0,
    val publicationDate: String = "",
    val publicationEndDate: String = "",
    val title: String = "",
    val body: String = "",
    val attachedName: String = "",
    val url: String = "",
    val section: String = "",
    val sectionCode: Int = 0,
    val order: Int = 0,
    val image: String = "",
    val imageName: String = "",
    val tags: List<String> = emptyList(),
    val authorName: String = "",
    val authorJob: String = "",
    val authorProfileImage: String = "",
    val gallery: List<HomeWallGalleryBusiness> = emptyList(),
    val centerName: String = "",
)
