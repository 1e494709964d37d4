/*
 * Contract that performs registration, returning a failure or a RegisterUserBusiness result.
 */
package com.pelvovio.ced.domain.operations.register

import com.pelvovio.ced.commons.data.types.Either

interface RegisterUserRepository {
    suspend fun registerUser(input: RegisterUserInput): Either<RegisterUserFailure, RegisterUserBusiness>
}
