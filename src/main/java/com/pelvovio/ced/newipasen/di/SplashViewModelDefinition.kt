/*
 * Builds SplashViewModel for Koin, passing in LoadToken, SecurePreference and AndroidSecurityUtils
 * taken from the given scope.
 */
package com.pelvovio.ced.newipasen.di

import com.pelvovio.ced.commons_android.AndroidSecurityUtils
import com.pelvovio.ced.data.preferences.SecurePreference
import com.pelvovio.ced.domain.operations.login.loadToken.LoadToken
import com.pelvovio.ced.newipasen.operations.splash.SplashViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SplashViewModelDefinition : Function2<Scope, DefinitionParameters, SplashViewModel> {
  /**
   * All three lookups happen when the ViewModel is built, so each dependency must already be
   * defined in the scope before the ViewModel is requested.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): SplashViewModel = SplashViewModel(
    scope.get<LoadToken>(),
    scope.get<SecurePreference>(),
    scope.get<AndroidSecurityUtils>(),
  )
}
