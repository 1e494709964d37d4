/*
 * Pairs a center value with its publications; both fields may be null.
 */
package com.pelvovio.ced.data.operations.home.wall

data class HomeWallCenterResponse(
    var center: String? = null,
    var publications: List<HomeWallResponse>? = null
)
