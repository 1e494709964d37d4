package com.pelvovio.ced.data.operations.documents.getDocuments

import com.pelvovio.ced.domain.operations.documents.getDocuments.DocumentsBusiness

data class DocumentsResponse(
    val data: List<DocumentResponse> = emptyList()
) {
    /**
     * Sections keep their order; empty data gives a DocumentsBusiness with no sections.
     */
    fun toDomain(): DocumentsBusiness {
        return DocumentsBusiness(
            data = this.data.map { it.toDomain() }
        )
    }
}
