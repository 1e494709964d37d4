package com.pelvovio.ced.domain.operations.infoSession.getInfoSession

/**
 * Clase Lista que contiene la información (business) de los centros
 */
data class InfoSessionListCenterDataBusiness(
    var listCenter: ArrayList<InfoSessionCenterDataBusiness>
)
