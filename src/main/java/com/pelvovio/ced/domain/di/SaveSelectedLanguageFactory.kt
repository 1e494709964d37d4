/*
 * Builds a SaveSelectedLanguage for Koin by resolving its repository from the scope; the object
 * keeps no state.
 */
package com.pelvovio.ced.domain.di

import com.pelvovio.ced.domain.operations.translate.saveSelectedLanguage.SaveSelectedLanguage
import com.pelvovio.ced.domain.operations.translate.saveSelectedLanguage.SaveSelectedLanguageRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SaveSelectedLanguageFactory : (Scope, DefinitionParameters) -> SaveSelectedLanguage {
    /**
     * The definition parameters go unused, and the scope must already define
     * SaveSelectedLanguageRepository.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SaveSelectedLanguage =
        SaveSelectedLanguage(scope.get<SaveSelectedLanguageRepository>())
}
