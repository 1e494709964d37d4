/*
 * Use case that fetches an authorization's detail by handing only the input's token to the
 * repository.
 */
package com.pelvovio.ced.domain.operations.student.authorizations.getAuthDetail

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.base.BaseUseCase

class GetAuthDetail (
        val repository: GetAuthDetailRepository
        ): BaseUseCase<GetAuthDetailFailure, GetAuthDetailBusiness, GetAuthDetailInput>(){

    /**
     * Returns the repository's Either unchanged, so callers receive its failure or detail as is.
     */
    override suspend fun run(params: GetAuthDetailInput): Either<GetAuthDetailFailure, GetAuthDetailBusiness> {
        return repository.getAuthDetail(params.token)
    }
}
