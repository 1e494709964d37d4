/*
 * Koin definition producing the PIN time preferences source over SecurePreference from the
 * resolving scope.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.pin.PinTimePreferencesDataSource
import com.pelvovio.ced.data.preferences.SecurePreference
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PinTimePreferencesDataSourceDefinition : Function2<Scope, DefinitionParameters,
    PinTimePreferencesDataSource> {
  /**
   * No parameters are read; resolving SecurePreference fails if nothing in reach of this scope
   * provides it.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): PinTimePreferencesDataSource =
      PinTimePreferencesDataSource(scope.get<SecurePreference>())
}
