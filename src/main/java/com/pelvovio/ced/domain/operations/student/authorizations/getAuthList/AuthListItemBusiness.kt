package com.pelvovio.ced.domain.operations.student.authorizations.getAuthList

// Representa cada autorización individual
data class AuthListItemBusiness(
    var signature: Boolean = false,
    var motive: String = "",
    var signaturePeriod: String = "",
    var aluatpro: String = "",
    var aluatprotut: String = "",
    var signatureDate: String = "",
    var hasAmount: Boolean = false,
    var amount: String = ""
)
