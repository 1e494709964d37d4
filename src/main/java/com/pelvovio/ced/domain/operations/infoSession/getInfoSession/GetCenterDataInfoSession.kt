package com.pelvovio.ced.domain.operations.infoSession.getInfoSession

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.base.BaseUseCase

/**
 * Caso de uso para obtener los datos de los centros
 */
class GetCenterDataInfoSession (private val repository: GetInfoSessionRepository):
    BaseUseCase<Nothing, InfoSessionListCenterDataBusiness?, Unit?>(){

    override suspend fun run(params: Unit?): Either<Nothing, InfoSessionListCenterDataBusiness?> {
        // The repository's Either is returned unmapped; it is always Right, possibly holding null.
        return repository.getCenterData()
    }
}
