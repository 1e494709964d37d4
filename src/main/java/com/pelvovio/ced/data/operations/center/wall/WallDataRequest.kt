/*
 * Mutable holder for an enrollment and a center code, both null until set.
 */
package com.pelvovio.ced.data.operations.center.wall

data class WallDataRequest(
    var enrollment: String? = null,
    var centercode: String? = null
)
