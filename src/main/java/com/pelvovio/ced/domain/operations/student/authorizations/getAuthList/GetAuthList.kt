/*
 * Use case that hands the enrollment input to its repository and returns the repository's Either
 * result as is.
 */
package com.pelvovio.ced.domain.operations.student.authorizations.getAuthList

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.base.BaseUseCase

// Caso de uso que obtiene la lista de autorizaciones
class GetAuthList(
    val repository: AuthListRepository
) : BaseUseCase<GetAuthListFailure, AuthListBusiness, AuthListInput>() {

    override suspend fun run(params: AuthListInput): Either<GetAuthListFailure, AuthListBusiness> {
        // Params pass through unchanged, and no validation or failure mapping happens at this
        // layer.
        return repository.getAuthList(params)
    }
}
