/*
 * Koin definition that provides the PIN preferences source, wrapping the SecurePreference resolved
 * from the scope.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.pin.PinPreferencesDataSource
import com.pelvovio.ced.data.preferences.SecurePreference
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PinPreferencesDataSourceDefinition : Function2<Scope, DefinitionParameters,
    PinPreferencesDataSource> {
  /**
   * Ignores definition parameters, so only what the scope can resolve shapes the created instance.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): PinPreferencesDataSource =
      PinPreferencesDataSource(scope.get<SecurePreference>())
}
