/*
 * Pairs nullable user and document ids, user first, for removal.
 */
package com.pelvovio.ced.data.operations.documents

data class RemoveDocumentRequest(
    val idUser: String?,
    val idDocument: String?
)
