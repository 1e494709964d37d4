/*
 * Builds a ClearUserName for Koin from the ClearUserNameRepository resolved in the given scope.
 */
package com.pelvovio.ced.domain.di

import com.pelvovio.ced.domain.operations.login.clearUserName.ClearUserName
import com.pelvovio.ced.domain.operations.login.clearUserName.ClearUserNameRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ClearUserNameFactory : Function2<Scope, DefinitionParameters, ClearUserName> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): ClearUserName {
    // The parameters go unused. Koin's get fails here if no ClearUserNameRepository definition can
    // be resolved from this scope.
    return ClearUserName(scope.get<ClearUserNameRepository>())
  }
}
