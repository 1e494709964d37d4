/*
 * Koin definition that creates the password preferences source backed by the scope's
 * SecurePreference.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.login.PasswordPreferencesDataSource
import com.pelvovio.ced.data.preferences.SecurePreference
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PasswordPreferencesDataSourceDefinition : Function2<Scope, DefinitionParameters,
    PasswordPreferencesDataSource> {
  /**
   * Each call constructs a new source; whether it runs once or per request is decided where this
   * definition is registered.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): PasswordPreferencesDataSource =
      PasswordPreferencesDataSource(scope.get<SecurePreference>())
}
