/*
 * Carries a user id and an id, both defaulting to empty strings.
 */
package com.pelvovio.ced.domain.operations.documents

data class RemoveDocumentInput(
    val idUser : String = "",
    val id : String = ""
)
