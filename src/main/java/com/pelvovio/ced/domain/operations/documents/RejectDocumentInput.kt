/*
 * Carries a document id and a user id, both empty unless given.
 */
package com.pelvovio.ced.domain.operations.documents

data class RejectDocumentInput(
    val idDocument : String = "",
    val idUser : String = ""
)
