/*
 * One gallery entry of a wall item, with every field defaulting to an empty string.
 */
package com.pelvovio.ced.domain.operations.home.wall

data class HomeWallGalleryBusiness(
    val id: String = "",
    val attachmentName: String = "",
    val url: String = "",
    val type: String = "",

    )
