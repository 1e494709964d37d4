/*
 * Immutable holder of two coordinate strings, userNumberId, token and a nullable idBlock.
 */
package com.pelvovio.ced.domain.operations.documents.getDocuments

data class CoordinatesBusiness(
    val coordinate1: String = "",
    val coordinate2: String = "",
    val userNumberId: String = "",
    val token: String = "",
    val idBlock: Int? = null
)
