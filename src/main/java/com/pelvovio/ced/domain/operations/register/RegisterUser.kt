/*
 * Registration use case: hands the input to the repository and returns its failure-or-business
 * result.
 */
package com.pelvovio.ced.domain.operations.register

import com.pelvovio.ced.domain.base.BaseUseCase

class RegisterUser(private val repository: RegisterUserRepository) : BaseUseCase<RegisterUserFailure, RegisterUserBusiness, RegisterUserInput>() {

    override suspend fun run(params: RegisterUserInput) = repository.registerUser(params)
}
