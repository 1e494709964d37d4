/*
 * Koin definition that builds the fingerprint-by-default preferences source from the
 * SecurePreference resolved in the requesting scope.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.pin.FingerprintByDefaultPreferencesDataSource
import com.pelvovio.ced.data.preferences.SecurePreference
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FingerprintByDefaultPreferencesDataSourceDefinition : Function2<Scope, DefinitionParameters,
    FingerprintByDefaultPreferencesDataSource> {
  /**
   * The parameters argument is ignored, and SecurePreference must be resolvable from this scope or
   * the lookup fails.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): FingerprintByDefaultPreferencesDataSource
      = FingerprintByDefaultPreferencesDataSource(scope.get<SecurePreference>())
}
