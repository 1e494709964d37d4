/*
 * Use case that saves a user name by forwarding the UserNameInput to SaveUserNameRepository and
 * returning its Either unchanged.
 */
package com.pelvovio.ced.domain.operations.login.saveUserName

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.base.BaseUseCase
import com.pelvovio.ced.domain.operations.login.UserNameInput

class SaveUserName(private val repository: SaveUserNameRepository) :
    BaseUseCase<SaveUserNameFailure, Unit, UserNameInput>() {

    /**
     * No validation happens here, so an empty or malformed name reaches the repository as given.
     */
    override suspend fun run(params: UserNameInput): Either<SaveUserNameFailure, Unit> {
        return repository.saveUserName(params)
    }
}
