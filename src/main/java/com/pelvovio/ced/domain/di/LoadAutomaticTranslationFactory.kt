/*
 * Builds a LoadAutomaticTranslation for Koin by resolving its repository from the given scope;
 * being a stateless object, one instance serves every call.
 */
package com.pelvovio.ced.domain.di

import com.pelvovio.ced.domain.operations.translate.loadAutomaticTranslation.LoadAutomaticTranslation
import com.pelvovio.ced.domain.operations.translate.loadAutomaticTranslation.LoadAutomaticTranslationRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LoadAutomaticTranslationFactory : (Scope, DefinitionParameters) -> LoadAutomaticTranslation {
    /**
     * The definition parameters are unused, and resolution fails unless the scope defines
     * LoadAutomaticTranslationRepository.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LoadAutomaticTranslation =
        LoadAutomaticTranslation(scope.get<LoadAutomaticTranslationRepository>())
}
