package com.pelvovio.ced.domain.operations.infoSession.getInfoSession

/**
 * Datos de un centro.
 */
data class InfoSessionCenterDataBusiness (
    val centerCode: String?,
    val centerName: String?
)
