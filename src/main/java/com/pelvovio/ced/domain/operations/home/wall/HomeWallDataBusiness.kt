/*
 * Holds the wall's list of items; data is a var, so it can be reassigned, and it defaults to
 * empty.
 */
package com.pelvovio.ced.domain.operations.home.wall

data class HomeWallDataBusiness(
    var data: List<HomeWallBusiness> = emptyList(),
)
