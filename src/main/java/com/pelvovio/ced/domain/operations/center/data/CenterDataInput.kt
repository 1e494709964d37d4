package com.pelvovio.ced.domain.operations.center.data

/**
 * Code of the center whose data is requested.
 */
data class CenterDataInput(
    val code: String
)
