/*
 * Koin definition that binds the domain SaveTokenRepository interface to SaveTokenRepositoryImpl,
 * fed by the scope's TokenPreferencesDataSource.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.login.TokenPreferencesDataSource
import com.pelvovio.ced.data.operations.login.saveToken.SaveTokenRepositoryImpl
import com.pelvovio.ced.domain.operations.login.saveToken.SaveTokenRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SaveTokenRepositoryDefinition : Function2<Scope, DefinitionParameters, SaveTokenRepository> {
  /**
   * Callers asking for SaveTokenRepository get the implementation, so TokenPreferencesDataSource
   * must also be registered.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): SaveTokenRepository =
      SaveTokenRepositoryImpl(scope.get<TokenPreferencesDataSource>())
}
