package com.pelvovio.ced.domain.operations.infoSession.getInfoSession

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.base.BaseUseCase

/**
 * Caso de uso para obtener los datos de los centros
 */
class GetCenterDataInfoSession (private val repository: GetInfoSessionRepository):
    BaseUseCase<Any?, Any?, Unit?>(){

    override suspend fun run(params: Unit?): Either<*, *> {
        // Both sides are star-projected, so callers must check the concrete types at runtime.
        return repository.getCenterData()
    }
}
