/*
 * Groups document items under one section name; both default to empty.
 */
package com.pelvovio.ced.domain.operations.documents.getDocuments

data class DocumentBusiness(
    val section: String = "",
    val documents: List<DocumentItemBusiness> = listOf()
)
