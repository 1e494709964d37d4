/*
 * Use case that fetches an AuthPerson list by handing its input unchanged to the injected
 * AuthPersonListRepository.
 */
package com.pelvovio.ced.domain.operations.student.authPerson

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.base.BaseUseCase

class GetAuthPersonList (
    val repository: AuthPersonListRepository
): BaseUseCase<GetAuthPersonListFailure, AuthPersonListBusiness, AuthPersonListInput>(){
    /**
     * Adds no checks of its own, so any failure or list is the repository's result passed through
     * as is.
     */
    override suspend fun run(params: AuthPersonListInput): Either<GetAuthPersonListFailure, AuthPersonListBusiness> =
            repository.getAuthPersonList(params)
}
