package com.pelvovio.ced.domain.operations.student.authorizations.getAuthList

// Modelo principal de la consulta de autorizaciones
data class AuthListBusiness(
    var data: List<AuthListItemBusiness> = emptyList()
)
