/*
 * Pairs nullable document and user ids for a rejection request.
 */
package com.pelvovio.ced.data.operations.documents

data class RejectDocumentRequest(
    val idDocument: String?,
    val idUser: String?
)
