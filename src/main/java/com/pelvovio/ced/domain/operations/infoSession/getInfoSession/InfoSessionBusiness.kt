package com.pelvovio.ced.domain.operations.infoSession.getInfoSession

/**
 * Información de la sesión del usuario.
 */
data class InfoSessionBusiness(
    var isPasenLite: Boolean,
    var descriptionProfile: String?,
    var name: String?,
    var sons: List<SonBusiness>?,
    var typeProfile: String?,
    var fullName: String = "",
    var simpleName: String = ""
)
