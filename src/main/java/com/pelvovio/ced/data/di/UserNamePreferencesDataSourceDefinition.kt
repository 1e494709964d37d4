/*
 * Koin definition providing the user name preferences source, backed by SecurePreference resolved
 * from the scope.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.login.UserNamePreferencesDataSource
import com.pelvovio.ced.data.preferences.SecurePreference
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UserNamePreferencesDataSourceDefinition : Function2<Scope, DefinitionParameters,
    UserNamePreferencesDataSource> {
  /**
   * Only SecurePreference is needed, and the parameters argument is never read.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): UserNamePreferencesDataSource =
      UserNamePreferencesDataSource(scope.get<SecurePreference>())
}
