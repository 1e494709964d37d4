/*
 * Holds four strings, empty by default, and a nullable idBlock that defaults to 0.
 */
package com.pelvovio.ced.domain.operations.documents

data class SignDocumentInput(
    val coordinate1: String = "",
    val coordinate2: String = "",
    val idUser: String = "",
    val token: String = "",
    val idBlock: Int? = 0
)
