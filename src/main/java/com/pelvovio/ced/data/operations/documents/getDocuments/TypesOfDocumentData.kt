/*
 * Document type id and description, defaulted so no arguments are required.
 */
package com.pelvovio.ced.data.operations.documents.getDocuments

data class TypesOfDocumentData(
        val typeId:Int = 0,
        val description:String = ""
)
