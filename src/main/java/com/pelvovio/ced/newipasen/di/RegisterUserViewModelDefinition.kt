/*
 * Builds RegisterUserViewModel for Koin and passes it the RegisterUser operation and the
 * AnalyticsManager, both taken from the given scope.
 */
package com.pelvovio.ced.newipasen.di

import com.pelvovio.ced.domain.operations.register.RegisterUser
import com.pelvovio.ced.newipasen.base.AnalyticsManager
import com.pelvovio.ced.newipasen.operations.register.RegisterUserViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RegisterUserViewModelDefinition : Function2<Scope, DefinitionParameters, RegisterUserViewModel> {
  /**
   * The argument order matches the constructor: the RegisterUser lookup comes first, then
   * AnalyticsManager.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): RegisterUserViewModel = RegisterUserViewModel(
    scope.get<RegisterUser>(),
    scope.get<AnalyticsManager>(),
  )
}
