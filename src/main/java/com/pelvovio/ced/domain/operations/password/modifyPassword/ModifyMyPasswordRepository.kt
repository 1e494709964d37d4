/*
 * Contract the use case delegates to: given both passwords, it suspends and returns either a
 * ModifyMyPasswordFailure or Unit.
 */
package com.pelvovio.ced.domain.operations.password.modifyPassword

import com.pelvovio.ced.commons.data.types.Either

interface ModifyMyPasswordRepository {
    suspend fun modifyMyPassword(
        modifyMyPasswordInput: ModifyMyPasswordInput
    ): Either<ModifyMyPasswordFailure, Unit>
}
