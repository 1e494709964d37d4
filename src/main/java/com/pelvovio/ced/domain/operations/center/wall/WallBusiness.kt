/*
 * Whole wall result: a list of sections, empty by default.
 */
package com.pelvovio.ced.domain.operations.center.wall

data class WallBusiness(
    val data: List<WallSectionBusiness> = listOf(),
)
