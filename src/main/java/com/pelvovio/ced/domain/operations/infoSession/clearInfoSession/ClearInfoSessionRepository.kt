package com.pelvovio.ced.domain.operations.infoSession.clearInfoSession

import com.pelvovio.ced.commons.data.types.Either

/**
 * Contrato del repositorio
 */
interface ClearInfoSessionRepository{

    /**
     * Realiza borrado de la información de sesión del usuario
     */
    suspend fun clearInfoSession(): Either<Unit, Unit>

}
