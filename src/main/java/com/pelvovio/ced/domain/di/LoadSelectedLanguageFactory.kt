/*
 * Builds a LoadSelectedLanguage for Koin by resolving its repository from the scope; the object
 * keeps no state.
 */
package com.pelvovio.ced.domain.di

import com.pelvovio.ced.domain.operations.translate.loadSelectedLanguage.LoadSelectedLanguage
import com.pelvovio.ced.domain.operations.translate.loadSelectedLanguage.LoadSelectedLanguageRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LoadSelectedLanguageFactory : (Scope, DefinitionParameters) -> LoadSelectedLanguage {
    /**
     * The definition parameters go unused, and the scope must already define
     * LoadSelectedLanguageRepository.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LoadSelectedLanguage =
        LoadSelectedLanguage(scope.get<LoadSelectedLanguageRepository>())
}
