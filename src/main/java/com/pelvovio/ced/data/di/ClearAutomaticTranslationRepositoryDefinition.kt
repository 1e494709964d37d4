/*
 * Builds the repository that clears automatic translation, backed only by the translate
 * preferences data source resolved from the Koin scope.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.translate.TranslatePreferencesDataSource
import com.pelvovio.ced.data.operations.translate.clearAutomaticTranslation.ClearAutomaticTranslationRepositoryImpl
import com.pelvovio.ced.domain.operations.translate.clearAutomaticTranslation.ClearAutomaticTranslationRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ClearAutomaticTranslationRepositoryDefinition : Function2<Scope, DefinitionParameters, ClearAutomaticTranslationRepository> {
    /**
     * No remote executor is involved here, unlike the network-backed definitions; definition
     * parameters are ignored.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ClearAutomaticTranslationRepository =
        ClearAutomaticTranslationRepositoryImpl(
            scope.get<TranslatePreferencesDataSource>()
        )
}
