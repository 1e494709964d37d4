/*
 * Holds the coordinate fields that CoordinatesResponse wraps.
 */
package com.pelvovio.ced.data.operations.documents.getDocuments

data class CoordinatesData(
    val coordinate1: String = "",
    val coordinate2: String = "",
    val userNumberId: String = "",
    val token: String = "",
    val idBlock: Int? = null
)
