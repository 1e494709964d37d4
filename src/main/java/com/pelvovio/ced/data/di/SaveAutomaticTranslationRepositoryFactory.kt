/*
 * Lets Koin build the SaveAutomaticTranslationRepository: invoke resolves the
 * TranslatePreferencesDataSource from the scope and wraps it in
 * SaveAutomaticTranslationRepositoryImpl, so callers see only the domain interface. Unlike the
 * Retrofit-based factories, this is a stateless object, so one instance serves every definition
 * that uses it.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.translate.TranslatePreferencesDataSource
import com.pelvovio.ced.data.operations.translate.saveAutomaticTranslation.SaveAutomaticTranslationRepositoryImpl
import com.pelvovio.ced.domain.operations.translate.saveAutomaticTranslation.SaveAutomaticTranslationRepository
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SaveAutomaticTranslationRepositoryFactory :
    Function2<Scope, DefinitionParameters, SaveAutomaticTranslationRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SaveAutomaticTranslationRepository {
        val translatePreferencesDataSource: TranslatePreferencesDataSource =
            scope.get(TranslatePreferencesDataSource::class, null, null)

        return SaveAutomaticTranslationRepositoryImpl(
            translatePreferencesDataSource
        )
    }

}
