package com.pelvovio.ced.domain.operations.infoSession.getInfoSession

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.base.BaseUseCase

/**
 * Caso de uso para obtener los datos relativos a las matriculaciones
 */
class GetEnrollments(private val repository: GetInfoSessionRepository):
    BaseUseCase<Any?, Any?, Unit?>(){

    override suspend fun run(params: Unit?): Either<*, *> {
        // The untyped Either is returned unmapped; callers must check each side's type themselves.
        return repository.getEnrollments()
    }
}
