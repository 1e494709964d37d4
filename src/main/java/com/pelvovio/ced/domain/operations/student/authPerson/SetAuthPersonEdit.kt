/*
 * Use case that edits an AuthPerson by delegating run to AuthPersonEditRepository, where success
 * carries no value.
 */
package com.pelvovio.ced.domain.operations.student.authPerson

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.base.BaseUseCase

class SetAuthPersonEdit (
        val repository: AuthPersonEditRepository
) : BaseUseCase<SetAuthPersonEditFailure, Unit, AuthPersonEditInput>() {

    /**
     * Input is not checked here, and the repository's Either comes back unchanged.
     */
    override suspend fun run(params: AuthPersonEditInput): Either<SetAuthPersonEditFailure, Unit> =
            repository.editAuthPerson(params)

}
