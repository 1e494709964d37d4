/*
 * Builds a ClearPassword for Koin from the ClearPasswordRepository found in the resolving scope.
 */
package com.pelvovio.ced.domain.di

import com.pelvovio.ced.domain.operations.login.clearPassword.ClearPassword
import com.pelvovio.ced.domain.operations.login.clearPassword.ClearPasswordRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The scope-then-parameters signature fits the shape of a Koin definition lambda, so this object
 * can stand in for one.
 */
internal object ClearPasswordFactory : Function2<Scope, DefinitionParameters, ClearPassword> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): ClearPassword {
    return ClearPassword(scope.get<ClearPasswordRepository>())
  }
}
