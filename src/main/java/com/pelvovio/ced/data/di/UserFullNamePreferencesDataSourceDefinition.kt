/*
 * Koin definition that creates the user full-name preferences source from the scope's
 * SecurePreference.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.pin.UserFullNamePreferencesDataSource
import com.pelvovio.ced.data.preferences.SecurePreference
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UserFullNamePreferencesDataSourceDefinition : Function2<Scope, DefinitionParameters,
    UserFullNamePreferencesDataSource> {
  /**
   * A new source is constructed per invocation, and any parameters handed to the definition are
   * discarded.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): UserFullNamePreferencesDataSource =
      UserFullNamePreferencesDataSource(scope.get<SecurePreference>())
}
