/*
 * Koin definition that supplies the translate preferences source, built on the SecurePreference
 * found in the scope.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.translate.TranslatePreferencesDataSource
import com.pelvovio.ced.data.preferences.SecurePreference
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object TranslatePreferencesDataSourceDefinition : Function2<Scope, DefinitionParameters,
    TranslatePreferencesDataSource> {
  /**
   * Definition parameters are ignored; the new instance depends only on SecurePreference being
   * resolvable here.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): TranslatePreferencesDataSource =
      TranslatePreferencesDataSource(scope.get<SecurePreference>())
}
