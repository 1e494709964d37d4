package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.login.TokenPreferencesDataSource
import com.pelvovio.ced.data.preferences.SecurePreference
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * This definition satisfies scope.get<TokenPreferencesDataSource>() in both token-saving
 * repository definitions, so both depend on it.
 */
internal object TokenPreferencesDataSourceDefinition : Function2<Scope, DefinitionParameters,
    TokenPreferencesDataSource> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): TokenPreferencesDataSource =
      TokenPreferencesDataSource(scope.get<SecurePreference>())
}
