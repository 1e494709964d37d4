/*
 * Builds the repository that saves the selected language, writing through the translate
 * preferences data source from the Koin scope.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.translate.TranslatePreferencesDataSource
import com.pelvovio.ced.data.operations.translate.saveSelectedLanguage.SaveSelectedLanguageRepositoryImpl
import com.pelvovio.ced.domain.operations.translate.saveSelectedLanguage.SaveSelectedLanguageRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SaveSelectedLanguageRepositoryDefinition : Function2<Scope, DefinitionParameters, SaveSelectedLanguageRepository> {
    /**
     * Uses the same data source type as the load and clear definitions; whether they share one
     * instance depends on its Koin registration.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SaveSelectedLanguageRepository =
        SaveSelectedLanguageRepositoryImpl(
            scope.get<TranslatePreferencesDataSource>()
        )
}
