/*
 * Holds one document entry with every field nullable and turns it into a DocumentItemBusiness with
 * no nulls. Missing numbers become 0, missing text becomes empty, and missing flags become false.
 */
package com.pelvovio.ced.data.operations.documents.getDocuments

import com.pelvovio.ced.domain.operations.documents.DocumentState
import com.pelvovio.ced.domain.operations.documents.getDocuments.DocumentItemBusiness

data class DocumentItemResponse (
    val id: Int?,
    val typeId: Int?,
    val description: String?,
    val date: String?,
    val state: String?,
    val typeState: String?,
    val dateSing: String?,
    val sendBy: String?,
    val itIsErasable: Boolean?,
    val isRejectable: Boolean?,
    val isSignable: Boolean?,
    val isRegistrable: Boolean?,
    val idUser: Int?,
    val url: String?
) {
    /**
     * The state text is not defaulted here. It goes as is, possibly null, to
     * DocumentState.fromString, which picks the resulting state.
     */
    fun toDomain(): DocumentItemBusiness {
       return DocumentItemBusiness(
           id = this.id ?: 0,
           typeId = this.typeId ?: 0,
           description = this.description ?: "",
           date = this.date ?: "",
           state = DocumentState.fromString(this.state),
           typeState = this.typeState ?: "",
           dateSing = this.dateSing ?: "",
           sendBy = this.sendBy ?: "",
           itIsErasable = this.itIsErasable ?: false,
           isRejectable = this.isRejectable ?: false,
           isSignable = this.isSignable ?: false,
           isRegistrable = this.isRegistrable ?: false,
           idUser = this.idUser ?: 0,
           url = this.url ?: "",
       )
    }
}
