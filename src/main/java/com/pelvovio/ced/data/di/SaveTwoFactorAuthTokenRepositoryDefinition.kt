/*
 * Builds the repository that saves the two-factor token by resolving its one dependency from the
 * Koin scope, so it can be registered as a definition.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.login.TokenPreferencesDataSource
import com.pelvovio.ced.data.operations.login.saveTwoFactorAuthToken.SaveTwoFactorAuthTokenRepositoryImpl
import com.pelvovio.ced.domain.operations.login.saveTwoFactorAuthToken.SaveTwoFactorAuthTokenRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Shares the TokenPreferencesDataSource dependency with SaveTokenRepositoryImpl, so changing that
 * data source's definition affects both token-saving repositories.
 */
internal object SaveTwoFactorAuthTokenRepositoryDefinition : Function2<Scope, DefinitionParameters, SaveTwoFactorAuthTokenRepository> {
  /**
   * Returns the domain interface, not the Impl; resolution throws if the scope has no
   * TokenPreferencesDataSource definition, and the parameters are never read.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): SaveTwoFactorAuthTokenRepository =
      SaveTwoFactorAuthTokenRepositoryImpl(scope.get<TokenPreferencesDataSource>())
}
