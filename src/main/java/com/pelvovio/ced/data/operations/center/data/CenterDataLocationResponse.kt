package com.pelvovio.ced.data.operations.center.data

/**
 * The location object of a center data section; either coordinate may be absent.
 */
data class CenterDataLocationResponse(
    var latitude: Double? = null,
    var longitude: Double? = null
)
