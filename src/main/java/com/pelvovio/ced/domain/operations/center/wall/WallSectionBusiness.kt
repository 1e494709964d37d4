/*
 * One wall section with its id, name and list of publications.
 */
package com.pelvovio.ced.domain.operations.center.wall

data class WallSectionBusiness(
    val section: String = "",
    val idSection: Int = 0,
    val publications: List<PublicationItemBusiness> = listOf(),
)
