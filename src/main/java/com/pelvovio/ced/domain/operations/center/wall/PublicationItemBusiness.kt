/*
 * One wall publication with dates, content, author details, tags and an attached gallery; dates
 * are kept as plain strings.
 */
package com.pelvovio.ced.domain.operations.center.wall

/**
 * Every field has a default, so missing data becomes an empty string, zero or an empty list.
 */
data class PublicationItemBusiness(
    val idNews: Int = 0,
    val publicationDate: String = "",
    val publicationEndDate: String = "",
    val title: String = "",
    val body: String = "",
    val attachedName: String = "",
    val url: String = "",
    val section: String = "",
    val image: String = "",
    val imageName: String = "",
    val tags: List<String> = listOf(),
    val authorName: String = "",
    val authorJob: String = "",
    val authorProfileImage: String = "",
    val gallery: List<PublicationGalleryItemBusiness> = listOf(),
)
