/*
 * Builds a ClearAutomaticTranslation for Koin by resolving its repository from the scope it is
 * given; the object holds no state and can serve every resolution.
 */
package com.pelvovio.ced.domain.di

import com.pelvovio.ced.domain.operations.translate.clearAutomaticTranslation.ClearAutomaticTranslation
import com.pelvovio.ced.domain.operations.translate.clearAutomaticTranslation.ClearAutomaticTranslationRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ClearAutomaticTranslationFactory : (Scope, DefinitionParameters) -> ClearAutomaticTranslation {
    /**
     * The definition parameters are ignored, and resolution fails unless the scope holds a
     * ClearAutomaticTranslationRepository.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ClearAutomaticTranslation =
        ClearAutomaticTranslation(scope.get<ClearAutomaticTranslationRepository>())
}
