/*
 * Serializable wall row; toPresentation uses the same type for the header row, section rows and
 * publication rows, telling them apart by which fields are set.
 */
package com.pelvovio.ced.newipasen.operations.center.wall

import java.io.Serializable

data class WallPublicationItemViewEntity(
    var header: Boolean? = null,
    val section: String? = null,
    val idNews: Int? = null,
    val publicationDate: String? = null,
    val publicationEndDate: String? = null,
    val title: String? = null,
    val body: String? = null,
    val attachedName: String? = null,
    val url: String? = null
): Serializable
