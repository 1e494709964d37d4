package com.pelvovio.ced.data.operations.documents.getDocuments

import com.pelvovio.ced.domain.operations.documents.getDocuments.DocumentBusiness

data class DocumentResponse (
    val section: String = "",
    val documents: List<DocumentItemResponse> = emptyList(),
    ) {
    /**
     * Items are mapped in order; section and documents default to empty when omitted.
     */
    fun toDomain(): DocumentBusiness {
        return DocumentBusiness(
            section = this.section,
            documents = this.documents.map { it.toDomain() }
        )
    }
}
