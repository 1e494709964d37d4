/*
 * Top-level wrapper for a list of section groups, empty by default.
 */
package com.pelvovio.ced.domain.operations.documents.getDocuments

data class DocumentsBusiness(
    val data: List<DocumentBusiness> = listOf()
)
