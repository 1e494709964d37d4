/*
 * Carries two coordinates, user id, token and block id, all nullable.
 */
package com.pelvovio.ced.data.operations.documents

data class SignDocumentRequest(
    val coordinate1: String?,
    val coordinate2: String?,
    val idUser: String?,
    val token: String?,
    val idBlock: Int?
)
