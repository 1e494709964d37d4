package com.pelvovio.ced.domain.operations.infoSession.getInfoSession

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.base.BaseUseCase

/**
 * Caso de uso para obtener los datos relativos a la identificacion del usuario
 */
class GetInfoSession(private val repository: GetInfoSessionRepository):
    BaseUseCase<InfoSessionFailure, InfoSessionBusiness, Unit?>(){

    override suspend fun run(params: Unit?): Either<InfoSessionFailure, InfoSessionBusiness> {
        // Unlike the enrollment and center-data use cases, both sides are typed; the repository
        // result is returned unmapped.
        return repository.getInfoSession()
    }
}
