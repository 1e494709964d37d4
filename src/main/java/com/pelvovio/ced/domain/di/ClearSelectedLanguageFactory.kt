/*
 * Builds a ClearSelectedLanguage for Koin by resolving its repository from the scope; the object
 * carries no state of its own.
 */
package com.pelvovio.ced.domain.di

import com.pelvovio.ced.domain.operations.translate.clearSelectedLanguage.ClearSelectedLanguage
import com.pelvovio.ced.domain.operations.translate.clearSelectedLanguage.ClearSelectedLanguageRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ClearSelectedLanguageFactory : (Scope, DefinitionParameters) -> ClearSelectedLanguage {
    /**
     * The definition parameters go unused, and the scope must already define a
     * ClearSelectedLanguageRepository.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ClearSelectedLanguage =
        ClearSelectedLanguage(scope.get<ClearSelectedLanguageRepository>())
}
