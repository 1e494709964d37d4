/*
 * Builds the repository that loads the selected language, reading through the translate
 * preferences data source resolved from the Koin scope.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.translate.TranslatePreferencesDataSource
import com.pelvovio.ced.data.operations.translate.loadSelectedLanguage.LoadSelectedLanguageRepositoryImpl
import com.pelvovio.ced.domain.operations.translate.loadSelectedLanguage.LoadSelectedLanguageRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LoadSelectedLanguageRepositoryDefinition : Function2<Scope, DefinitionParameters, LoadSelectedLanguageRepository> {
    /**
     * Only one dependency is needed, and definition parameters are ignored, so nothing a caller
     * passes changes the result.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LoadSelectedLanguageRepository =
        LoadSelectedLanguageRepositoryImpl(
            scope.get<TranslatePreferencesDataSource>()
        )
}
