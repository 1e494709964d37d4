/*
 * Builds the repository that clears the selected language, backed by the translate preferences
 * data source from the Koin scope.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.translate.TranslatePreferencesDataSource
import com.pelvovio.ced.data.operations.translate.clearSelectedLanguage.ClearSelectedLanguageRepositoryImpl
import com.pelvovio.ced.domain.operations.translate.clearSelectedLanguage.ClearSelectedLanguageRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ClearSelectedLanguageRepositoryDefinition : Function2<Scope, DefinitionParameters, ClearSelectedLanguageRepository> {
    /**
     * Each call constructs a new implementation; whether Koin reuses it depends on how this
     * definition is registered.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ClearSelectedLanguageRepository =
        ClearSelectedLanguageRepositoryImpl(
            scope.get<TranslatePreferencesDataSource>()
        )
}
