package com.pelvovio.ced.domain.operations.infoSession.getInfoSession

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.base.BaseUseCase

/**
 * Caso de uso para obtener los datos relativos a las matriculaciones
 */
class GetEnrollments(private val repository: GetInfoSessionRepository):
    BaseUseCase<Nothing, InfoSessionBusiness?, Unit?>(){

    override suspend fun run(params: Unit?): Either<Nothing, InfoSessionBusiness?> {
        // The repository's Either is returned unmapped; it is always Right, possibly holding null.
        return repository.getEnrollments()
    }
}
