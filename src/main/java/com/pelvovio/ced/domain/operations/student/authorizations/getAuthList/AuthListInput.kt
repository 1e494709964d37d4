package com.pelvovio.ced.domain.operations.student.authorizations.getAuthList

// Parámetros de entrada para el caso de uso
data class AuthListInput(
    val enrollment: String,
)
