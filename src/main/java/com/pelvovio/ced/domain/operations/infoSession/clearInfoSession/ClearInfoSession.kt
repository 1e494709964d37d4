package com.pelvovio.ced.domain.operations.infoSession.clearInfoSession

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.base.BaseUseCase

/**
 * Caso de uso para borrar la información de la sesión del usuario
 */
class ClearInfoSession(private val repository: ClearInfoSessionRepository):
    BaseUseCase<Unit, Unit, Unit?>(){

    /**
     * params is ignored; success and failure both carry Unit, so only the side matters.
     */
    override suspend fun run(params: Unit?): Either<Unit, Unit> {
        return repository.clearInfoSession()
    }
}
