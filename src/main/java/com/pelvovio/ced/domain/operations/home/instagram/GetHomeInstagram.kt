/*
 * Use case that passes the input's fields and access token on to the injected repository.
 */
package com.pelvovio.ced.domain.operations.home.instagram

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.base.BaseUseCase

class GetHomeInstagram(
    private val repository: GetHomeInstagramRepository
) : BaseUseCase<GetHomeInstagramFailure, HomeInstagramBusiness, GetHomeInstagramInput>() {

    override suspend fun run(params: GetHomeInstagramInput):
            Either<GetHomeInstagramFailure, HomeInstagramBusiness> {
        // The repository's Either is returned unchanged, with no check on an empty fields value or
        // token.
        return repository.getHomeInstagram(params.fields, params.accessToken)
    }
}
