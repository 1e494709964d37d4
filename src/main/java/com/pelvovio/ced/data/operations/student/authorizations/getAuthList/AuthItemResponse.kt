/*
 * Holds one authorization entry as it arrives from the remote response, with every field nullable,
 * and converts it into the domain item.
 */
package com.pelvovio.ced.data.operations.student.authorizations.getAuthList

import com.pelvovio.ced.domain.operations.student.authorizations.getAuthList.AuthListItemBusiness

data class AuthItemResponse(
    var signature: Boolean? = null,
    var motive: String? = null,
    var signaturePeriod: String? = null,
    var aluatpro: String? = null,
    var aluatprotut: String? = null,
    var signatureDate: String? = null,
    var hasAmount: Boolean? = null,
    var amount: String? = null
) {
    /**
     * Null booleans become false and null strings become empty, so a field missing from the JSON
     * never reaches the domain item as null.
     */
    fun toDomain(): AuthListItemBusiness {
        return AuthListItemBusiness(
            signature = this.signature ?: false,
            motive = this.motive ?: "",
            signaturePeriod = this.signaturePeriod ?: "",
            aluatpro = this.aluatpro ?: "",
            aluatprotut = this.aluatprotut ?: "",
            signatureDate = this.signatureDate ?: "",
            hasAmount = this.hasAmount ?: false,
            amount = this.amount ?: ""
        )
    }
}
