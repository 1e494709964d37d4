package com.pelvovio.ced.domain.operations.infoSession.getInfoSession

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.operations.infoSession.analyticsInfo.InfoAnalyticsBusiness

/**
 * Contrato del repositorio
 */
interface GetInfoSessionRepository{

    /**
     * Obtiene la informacion de la sesion de usuario
     */
    suspend fun getInfoSession(): Either<InfoSessionFailure, InfoSessionBusiness>

    /**
     * Obtiene la informacion de las matriculaciones asociadas al usuario
     */
    suspend fun getEnrollments(): Either<Nothing, InfoSessionBusiness?>

    /**
     * Obtiene info analítica de la información sobre la sesión
     */
    suspend fun getInfoAnalytics(): Either<Unit, InfoAnalyticsBusiness?>

    /**
     * Obtiene información del centro, pide el listado de información de centro
     */
    suspend fun getCenterData(): Either<Nothing, InfoSessionListCenterDataBusiness?>

}
