/*
 * Builds a SaveAutomaticTranslation for Koin by resolving its repository from the given scope; the
 * stateless object can serve every resolution.
 */
package com.pelvovio.ced.domain.di

import com.pelvovio.ced.domain.operations.translate.saveAutomaticTranslation.SaveAutomaticTranslation
import com.pelvovio.ced.domain.operations.translate.saveAutomaticTranslation.SaveAutomaticTranslationRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SaveAutomaticTranslationFactory : (Scope, DefinitionParameters) -> SaveAutomaticTranslation {
    /**
     * The definition parameters are unused, and resolution fails unless the scope defines
     * SaveAutomaticTranslationRepository.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SaveAutomaticTranslation =
        SaveAutomaticTranslation(scope.get<SaveAutomaticTranslationRepository>())
}
