package com.pelvovio.ced.newipasen.operations.documents

import com.pelvovio.ced.domain.operations.documents.getDocuments.DocumentItemBusiness

/**
 * Copies fields one to one; a rename on either side must be mirrored here.
 */
fun DocumentItemBusiness.toPresentation(): DocumentViewEntity {
    return DocumentViewEntity(
        id = this.id,
        typeId = this.typeId,
        description = this.description,
        date = this.date,
        state = this.state,
        typeState = this.typeState,
        dateSing = this.dateSing,
        sendBy = this.sendBy,
        itIsErasable = this.itIsErasable,
        isRejectable = this.isRejectable,
        isRegistrable = this.isRegistrable,
        idUser = this.idUser,
        url = this.url
    )
}
