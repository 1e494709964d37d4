/*
 * Wraps one document type record and converts it to the domain model.
 */
package com.pelvovio.ced.data.operations.documents.getDocuments

import com.pelvovio.ced.domain.operations.documents.getDocuments.TypesOfDocumentBusiness

data class TypesOfDocumentResponse(
        val data: TypesOfDocumentData = TypesOfDocumentData()
){
    /**
     * Arguments are positional: typeId first, then description.
     */
    fun toDomain():TypesOfDocumentBusiness{
        return TypesOfDocumentBusiness(
                this.data.typeId,
                this.data.description
        )
    }
}
