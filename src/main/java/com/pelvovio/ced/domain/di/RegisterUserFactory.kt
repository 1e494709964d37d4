/*
 * Builds a RegisterUser for Koin, taking its RegisterUserRepository from the resolving scope.
 */
package com.pelvovio.ced.domain.di

import com.pelvovio.ced.domain.operations.register.RegisterUser
import com.pelvovio.ced.domain.operations.register.RegisterUserRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RegisterUserFactory : Function2<Scope, DefinitionParameters, RegisterUser> {
  /**
   * Nothing is taken from the parameters. Each call constructs a new RegisterUser, and it fails if
   * no RegisterUserRepository definition resolves.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): RegisterUser {
    return RegisterUser(scope.get<RegisterUserRepository>())
  }
}
