/*
 * Holds one document entry and the flags that decide which actions apply to it; GetDocuments emits
 * paged items of this type.
 */
package com.pelvovio.ced.domain.operations.documents.getDocuments

import com.pelvovio.ced.domain.operations.documents.DocumentState

data class DocumentItemBusiness(
    val id: Int = 0,
    val typeId: Int = 0,
    val description: String = "",
    val date: String = "",
    val state: DocumentState = DocumentState.PENDING,
    val typeState: String = "",
    val dateSing: String = "",
    val sendBy: String = "",
    val itIsErasable: Boolean = false,
    val isRejectable: Boolean = false,
    val isSignable: Boolean = false,
    val isRegistrable: Boolean = false,
    val idUser: Int = 0,
    val url: String = ""
)
