/*
 * Pairs a document type id with its description, defaulting to zero and empty.
 */
package com.pelvovio.ced.domain.operations.documents.getDocuments

data class TypesOfDocumentBusiness(
    val typeId: Int = 0,
    val description: String = ""
)
