/*
 * Builds the domain-level LoadAutomaticTranslationRepository by resolving a
 * TranslatePreferencesDataSource from Koin and wrapping it in the data-layer implementation.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.translate.TranslatePreferencesDataSource
import com.pelvovio.ced.data.operations.translate.loadAutomaticTranslation.LoadAutomaticTranslationRepositoryImpl
import com.pelvovio.ced.domain.operations.translate.loadAutomaticTranslation.LoadAutomaticTranslationRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * As an object, one stateless instance serves every resolution, and it needs no constructor
 * arguments.
 */
internal object LoadAutomaticTranslationRepositoryProvider :
    Function2<Scope, DefinitionParameters, LoadAutomaticTranslationRepository> {
    override fun invoke(
        scope: Scope,
        parametersHolder: DefinitionParameters
    ): LoadAutomaticTranslationRepository {
        // Resolved by type alone, with no qualifier, so Koin throws here if no
        // TranslatePreferencesDataSource definition is reachable from this scope.
        val localDataSource: TranslatePreferencesDataSource = scope.get()

        // The declared return type hides the implementation class, so callers resolving the
        // repository depend only on the domain interface.
        return LoadAutomaticTranslationRepositoryImpl(
            localDataSource
        )
    }
}
