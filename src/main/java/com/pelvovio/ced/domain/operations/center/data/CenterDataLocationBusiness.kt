package com.pelvovio.ced.domain.operations.center.data

/**
 * Coordinates of the center; either may be missing.
 */
data class CenterDataLocationBusiness(
    var latitude: Double? = null,
    var longitude: Double? = null
)
