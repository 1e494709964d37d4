/*
 * Request input for a wall; both ids are mutable and may stay null.
 */
package com.pelvovio.ced.domain.operations.center.wall

data class WallDataInput(
    var idStudent: String? = null,
    var idCenter: String? = null,
)
