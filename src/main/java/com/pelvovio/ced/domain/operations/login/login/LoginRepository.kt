/*
 * Repository contract that the Login use case calls. It suspends and returns either a LoginFailure
 * or the LoginBusiness tokens.
 */
package com.pelvovio.ced.domain.operations.login.login

import com.pelvovio.ced.commons.data.types.Either

interface LoginRepository {
    suspend fun login(params: LoginInput): Either<LoginFailure, LoginBusiness>
}
